/*
 * Binds a list of LiveCricket match records into RecyclerView cards showing title, status, series,
 * type, run rate, venue, innings scores and team names. Several views are hidden when their field
 * is empty or holds the literal text "null". Tapping a card shows a loaded interstitial through
 * the AdUtility made in onCreateViewHolder. It then opens CrickCommentryDetailActivity with the
 * record's data path and title when the match state contains one of several keywords; otherwise it
 * shows a toast. The list passed to the constructor is held, not copied, and setUpdatedData,
 * removeItem, addLast and swapDataSet edit it in place before notifying the adapter.
 */
package com.ac.livecricket.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ac.livecricket.R;
import com.ac.livecricket.model.LiveCricket;
import com.ac.livecricket.ui.CrickCommentryDetailActivity;
import com.ac.livecricket.utils.AdUtility;
import com.ac.livecricket.utils.ImageUtility;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class LiveCricketScoreCrickBuzz extends RecyclerView.Adapter<LiveCricketScoreCrickBuzz.Holder> {

    /**
     * The same list object the caller passed in, so edits made here by the mutators below are
     * visible to the caller too.
     */
    List<LiveCricket> liveCricketList;
    Activity context;
    String[] MaterialColor = new String[]{
            "#f44336", "#E91E63", "#9C27B0", "#673AB7",
            "#3F51B5", "#03A9F4","#009688",
            "#4CAF50", "#FF9800"};
    List<String> colorArrayList = Arrays.asList(MaterialColor);
    /**
     * Replaced by a new AdUtility every time a row view is created; the tap handler reads this
     * field at click time, so it uses whichever instance was made last.
     */
    AdUtility admobads;
    public LiveCricketScoreCrickBuzz(List<LiveCricket> newsModels, Activity context) {
        this.liveCricketList = newsModels;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crick_view,parent,false);
        admobads = new AdUtility(context);
        return new Holder(view);

    }
    /**
     * Empties the held list, copies updatelist into it, then redraws every row; updatelist must
     * not be the held list itself, or it is emptied before the copy.
     */
    public void setUpdatedData(List<LiveCricket> updatelist){
        liveCricketList.clear();
        liveCricketList.addAll(updatelist);
        notifyDataSetChanged();

    }
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final LiveCricket livecricket = liveCricketList.get(position);
        holder.title.setText(livecricket.getMchDesc());
        holder.mtch_status.setText(livecricket.getAddstatus());
        holder.txt_src.setText(livecricket.getSrs());
        holder.mtch_status.setText(livecricket.getMatchStatus());
        holder.crick_status_txt.setText(livecricket.getMatchState());
        holder.crick_type_txt.setText(livecricket.getType());
        // The run-rate line appears only when crr is non-empty, e.g. "6.25" is shown as "RUNRATE :
        // 6.25".
        if (! TextUtils.isEmpty(livecricket.getCrr())){
            holder.crick_crr_txt.setVisibility(View.VISIBLE);
            holder.crick_crr_txt.setText("RUNRATE : "+livecricket.getCrr());
        }else {
            holder.crick_crr_txt.setVisibility(View.GONE);
        }
        // Venue and city show only when the country is non-empty and is neither the text "null"
        // nor a single space; the city line reads "city , country".
        if(!TextUtils.isEmpty(livecricket.getvConuntry()) && !livecricket.getvConuntry().equals("null") &&
                !livecricket.getvConuntry().equals(" ")){
            holder.txt_city.setVisibility(View.VISIBLE);
            holder.venue_txt.setVisibility(View.VISIBLE);
            holder.venue_txt.setText(livecricket.getvConuntry());
            holder.txt_city.setText(livecricket.getCity()+" , "+livecricket.getvConuntry());
        }else {
            holder.venue_txt.setVisibility(View.GONE);
            holder.txt_city.setVisibility(View.GONE);
        }
        // When these checks pass, teamScore_txt shows runs/wickets(overs), e.g. 145, 3 and 18.2
        // give "145/3(18.2)"; the else branch also hides venue_txt, even if the venue block above
        // showed it.
        if (!TextUtils.isEmpty(livecricket.getInnBtRun()) && !livecricket.getInnBtRun().equals("null") &&
                !livecricket.getInnBtWkts().equals("null") && !livecricket.getInnBtRun().equals("null") ){
            holder.crick_bat_run.setVisibility(View.VISIBLE);
            holder.teamScore_txt.setVisibility(View.VISIBLE);
            holder.crick_bat_run.setText(livecricket.getInnBlgRun()+"/"+livecricket.getInnBlgWkts()+"("+livecricket.getInnBlgOvers()+")");
            holder.teamScore_txt.setText(livecricket.getInnBtRun()+"/"+livecricket.getInnBtWkts()+"("+livecricket.getInnBtOvers()+")");
        }else {
            holder.teamScore_txt.setVisibility(View.GONE);
            holder.venue_txt.setVisibility(View.GONE);
            holder.crick_bat_run.setVisibility(View.GONE);
        }
        // Runs after the block above, so this check alone decides crick_bat_run's final visibility
        // and text, built from the bowling-side runs, wickets and overs.
        if (!TextUtils.isEmpty(livecricket.getInnBtRun()) && !TextUtils.isEmpty(livecricket.getInnBlgWkts())
        && !livecricket.getInnBlgWkts().equals("null")){
            holder.crick_bat_run.setVisibility(View.VISIBLE);
            holder.crick_bat_run.setText(livecricket.getInnBlgRun()+"/"+livecricket.getInnBlgWkts()+"("+livecricket.getInnBlgOvers()+")");
        }else {
            holder.crick_bat_run.setVisibility(View.GONE);
        }

        // Each team name view is hidden when its name is empty or the text "null", and is shown
        // again otherwise, so recycled holders are reset.
        if (!TextUtils.isEmpty(livecricket.getInnBtsName()) && !livecricket.getInnBtsName().equals("null")){
            holder.team_name_1.setVisibility(View.VISIBLE);
            holder.team_name_1.setText(livecricket.getInnBtsName());
        }else
            holder.team_name_1.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(livecricket.getInnBlgsName()) && !livecricket.getInnBlgsName().equals("null")){
            holder.team_name_2.setVisibility(View.VISIBLE);
            holder.team_name_2.setText(livecricket.getInnBlgsName());
        }else
            holder.team_name_2.setVisibility(View.GONE);
     holder.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             // The interstitial is shown on every tap, before the state is checked, so it appears
             // whether or not the detail screen opens.
             admobads.showLoadedInterstitial();
             // The state is lower-cased and matched by substring, so values such as "Stumps" or
             // "Complete" open the detail screen along with the other listed keywords.
             if (livecricket.getMatchState().toLowerCase().contains("inprogress") || livecricket.getMatchState().toLowerCase().contains("complete") ||
             livecricket.getMatchState().toLowerCase().contains("result")||livecricket.getMatchState().toLowerCase().contains("stump")||
             livecricket.getMatchState().toLowerCase().contains("inningbreak")){
                 Intent intent = new Intent(context, CrickCommentryDetailActivity.class);
                 intent.putExtra("datapath", livecricket.getDatapath());
                 intent.putExtra("title", livecricket.getMchDesc());
                 context.startActivity(intent);
             }else {
                 // Any other state gets a short toast that quotes the state in lower case.
                 Toast.makeText(context, "It's " + livecricket.getMatchState().toLowerCase() + " Cricket " +
                         "Waiting For Live Cricket", Toast.LENGTH_SHORT).show();
             }
         }
     });
    }

    @Override
    public int getItemCount() {
        return liveCricketList.size();
    }

    public List<LiveCricket> getListData() {
        return liveCricketList;
    }

    /**
     * Returns an index from 0 to 8, not a colour: result is random in 0..8, a second random value
     * in 0..result is added, and length plus both is taken mod length; e.g. result 5 and second
     * value 3 give (9+5+3)%9 = 8.
     */
    public int setRandomColor() {
        String[] ran = new String[]{"#f44336", "#E91E63", "#9C27B0", "#673AB7",
                "#3F51B5", "#03A9F4","#009688",
                "#4CAF50", "#FF9800"};
        int length = ran.length;
        int result = new Random().nextInt(length);
        int s = (length + result + new Random().nextInt(result + 1)) % length;
        Log.d("Random", "=>" + s);
        return s;
    }
    /**
     * Inner (non-static) so its click listeners can use the adapter's context.
     */
    public class Holder extends RecyclerView.ViewHolder{
        TextView title,mtch_status,txt_city,teamScore_txt,venue_txt,saveTxt,shareTxt,crick_bat_run,copyTxt;
        TextView crick_status_txt,txt_src,crick_type_txt,crick_crr_txt,team_name_1,team_name_2;
        LinearLayout shareView,team_ll_1,team_ll_2,maincard;
        View rectview;
        LinearLayout advertise;
        public Holder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.teamTitle_txt);
            teamScore_txt = (TextView) itemView.findViewById(R.id.teamScore_txt);
            mtch_status = (TextView) itemView.findViewById(R.id.mtch_status);
            venue_txt = (TextView) itemView.findViewById(R.id.venue_txt);
            crick_bat_run = (TextView) itemView.findViewById(R.id.crick_bat_run);
            txt_city = (TextView) itemView.findViewById(R.id.txt_city);
            txt_src = (TextView) itemView.findViewById(R.id.txt_src);
            crick_type_txt = (TextView) itemView.findViewById(R.id.crick_type_txt);
            crick_status_txt = (TextView) itemView.findViewById(R.id.crick_status_txt);
            crick_crr_txt = (TextView) itemView.findViewById(R.id.crick_crr_txt);
            shareView = (LinearLayout)itemView.findViewById(R.id.shareView);
            saveTxt = (TextView)itemView.findViewById(R.id.saveTxt);
            shareTxt = (TextView)itemView.findViewById(R.id.shareTxt);
            copyTxt = (TextView)itemView.findViewById(R.id.copyTxt);
            team_name_1 = (TextView)itemView.findViewById(R.id.team_name_1);
            team_name_2 = (TextView)itemView.findViewById(R.id.team_name_2);
            team_ll_1 = (LinearLayout)itemView.findViewById(R.id.team_linear_1);
            team_ll_2 = (LinearLayout)itemView.findViewById(R.id.team_linear_2);
            maincard = (LinearLayout)itemView.findViewById(R.id.maincard);
            // Both buttons render shareView into a bitmap at click time, so the saved or shared
            // image shows whatever this row currently displays.
            saveTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageUtility.saveImage(ImageUtility.getViewToBitmap(shareView), context);
                }
            });
            shareTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageUtility.saveSharedImage(ImageUtility.getViewToBitmap(shareView), context);
                }
            });

        }
    }
    /**
     * After removal, rows from position to the end are rebound; the count passed is the new list
     * size, e.g. removing index 1 from five items notifies removal at 1 and a change range
     * starting at 1 with count 4.
     */
    public void removeItem(int position) {
        liveCricketList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, liveCricketList.size());
    }

    /**
     * Appending at index size places the item last, and only that new last position is notified.
     */
    public void addLast(LiveCricket datum) {
        liveCricketList.add(liveCricketList.size(), datum);
        notifyItemInserted(liveCricketList.size() - 1);
    }
    /**
     * Replaces the item at position with dataForUndo and redraws all rows; position must already
     * exist, or List.remove throws.
     */
    public void swapDataSet(LiveCricket dataForUndo, int position) {
        liveCricketList.remove(position);
        liveCricketList.add(position, dataForUndo);
        notifyDataSetChanged();
        notifyItemChanged(position);
    }
}
