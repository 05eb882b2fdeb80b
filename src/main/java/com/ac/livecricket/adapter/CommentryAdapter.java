/*
 * Shows a list of commentary strings, one text row per string, with no ad rows and a single view
 * type. The list is held by reference, so a caller that changes it must notify the adapter for
 * RecyclerView to redraw.
 */
package com.ac.livecricket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ac.livecricket.R;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class CommentryAdapter extends RecyclerView.Adapter<CommentryAdapter.Holder> {

    /**
     * ARGB colour strings that share one alpha byte; Arrays.asList makes colorArrayList a
     * fixed-size list backed by this same array, so add and remove throw.
     */
    String[] MaterialColor = {"#aaf44336","#aaE91E63","#aa9C27B0","#aa673AB7","#aa3F51B5","#aa03A9F4","#aa009688","#aa4CAF50","#aaFF9800"};
    List<String> colorArrayList = Arrays.asList(MaterialColor);
    Context context;
    List<String> commentrylist;

    public CommentryAdapter(List<String> commentrylist, Context context) {

        this.commentrylist = commentrylist;
        this.context = context;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView seriesnametxt, drawabletxt;
        RelativeLayout advertise;
        LinearLayout maincard;
        public Holder(View itemView) {

            super(itemView);
            seriesnametxt = (TextView) itemView.findViewById(R.id.row_series_txt);

            maincard = itemView.findViewById(R.id.maincard);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_commentry, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        // The position is used directly as the list index because every row is a commentary line.
        holder.seriesnametxt.setText(commentrylist.get(position));
    }

    @Override
    public int getItemCount() {
        return commentrylist.size();
    }


    /**
     * Returns an index from 0 to 8, not a colour, and ignores the MaterialColor field; the local
     * array matters only for its length. Example: the first draw gives 8 and nextInt(9) gives 0,
     * so 0 + 9 + 8 = 17 and 17 % 9 = 8.
     */
    public int setRandomColor() {
        String[] MaterialColor = {"#ccf44336","#ccE91E63","#cc9C27B0","#cc673AB7","#cc3F51B5",
                "#cc03A9F4","#cc009688","#cc4CAF50","#ccFF9800"};
        Random rand = new Random();
        Random random = new Random();

        int random_bet_1_and_10 = rand.nextInt(MaterialColor.length);
        int random_bet_total = random.nextInt(random_bet_1_and_10 + 1) + MaterialColor.length + random_bet_1_and_10;
        int random_Material_Color = random_bet_total % MaterialColor.length;

        Log.d("Random", "=>" + random_Material_Color);
        return random_Material_Color;
    }
}
