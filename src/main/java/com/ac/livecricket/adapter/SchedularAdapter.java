/*
 * Shows series in a RecyclerView, one row_item_new row per SeriesModel. Tapping a row's card opens
 * SelectedItemListActivity for that series. onBindViewHolder sets the name and description, hides
 * the description line when it is empty, and attaches a click listener that passes the series id
 * and name as extras. setRandomColor returns an index into nine colour strings, but the binding
 * here does not call it.
 */
package com.ac.livecricket.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ac.livecricket.R;
import com.ac.livecricket.model.SeriesModel;
import com.ac.livecricket.ui.SelectedItemListActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class SchedularAdapter extends RecyclerView.Adapter<SchedularAdapter.Holder> {
    String[] MaterialColor = new String[]{"#f44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#03A9F4", "#009688", "#4CAF50", "#FF9800"};
    List<String> colorArrayList = Arrays.asList(MaterialColor);
    List<SeriesModel> SeriesList;
    Context context;

    public SchedularAdapter(List<SeriesModel> SeriesList, Context context) {
        this.SeriesList = SeriesList;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_new, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Reads the SeriesName and Desc fields directly, while the log line below goes through
        // getDesc.
        holder.seriesnametxt.setText(SeriesList.get(position).SeriesName);
        holder.row_series_detail_txt.setText(SeriesList.get(position).Desc);


        // Hide the description line when there is nothing to show
        if (TextUtils.isEmpty(SeriesList.get(position).Desc)) {
            holder.row_series_detail_txt.setVisibility(View.GONE);
        } else
            holder.row_series_detail_txt.setVisibility(View.VISIBLE);

        // Logs at error level on every bind, including each rebind while scrolling.
        Log.e("error", "=>" + SeriesList.get(position).getDesc());

        // Only the maincard layout takes the tap, not the whole itemView. The listener uses the
        // position captured at bind time.
        holder.maincard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SelectedItemListActivity.class);
                // The adapter holds a plain Context, and starting an activity from a non-Activity
                // Context requires this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The target screen receives the series id under the key filter and the series
                // name under title.
                intent.putExtra("filter", SeriesList.get(position).SeriesId).putExtra("title", SeriesList.get(position).SeriesName);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return SeriesList.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView seriesnametxt, row_series_detail_txt, drawabletxt;
        RelativeLayout advertise;
        LinearLayout maincard;

        public Holder(View itemView) {
            super(itemView);
            seriesnametxt = (TextView) itemView.findViewById(R.id.row_series_txt);
            // The detail text goes into the view with id row_scheduletime_txt.
            row_series_detail_txt = (TextView) itemView.findViewById(R.id.row_scheduletime_txt);
            maincard = (LinearLayout) itemView.findViewById(R.id.maincard);
        }
    }


    // Picks a pseudo-random index into the colour list
    public int setRandomColor() {
        String[] array = new String[]{"#f44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#03A9F4", "#009688", "#4CAF50", "#FF9800"};
        int max = array.length;
        int min = 0;
        int score = (new Random().nextInt(max - min) + min);
        // Uses the same arithmetic as ScedualDetailAdapter, minus the log. A first draw 0..8 and a
        // second draw 0..first are combined as (first + 9 + second) % 9; for example, 7 and 5 give
        // 21 % 9 = 3.
        score = (score + max + (new Random().nextInt((score - min) + 1) + min)) % array.length;
        return score;
    }
}
