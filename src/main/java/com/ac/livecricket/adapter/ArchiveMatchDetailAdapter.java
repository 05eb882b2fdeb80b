/*
 * Feeds a RecyclerView with archived match cards and mixes in native ad rows. getItemViewType
 * marks positions 4, 8, 12 and so on as ads. getItemCount adds only as many ad rows as have a
 * match after them. onBindViewHolder maps each card position back to its list index before it
 * fills in team names, scores, rates and venue. Team short names come from getTeamName, which
 * searches the whole list. Tapping a card opens the commentary screen only for states that have
 * live or finished data, and ad rows load their ad once, when their holder is built.
 */
package com.ac.livecricket.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ac.livecricket.R;
import com.ac.livecricket.model.ArchiveMatchesResponse;
import com.ac.livecricket.model.Const;
import com.ac.livecricket.ui.CrickCommentryDetailActivity;
import com.ac.livecricket.utils.AdUtility;
import com.ac.livecricket.utils.ImageUtility;

import java.util.List;
import java.util.Random;

public class ArchiveMatchDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list shared by reference with the caller; setUpdatedData and removeItem change it in
     * place, so the caller sees those changes too.
     */
    List<ArchiveMatchesResponse> ucMatchModels;
    /**
     * An Activity rather than a plain Context, because it starts the commentary activity and is
     * handed to ImageUtility and AdUtility.
     */
    Activity context;
    AdUtility admobads;
    /**
     * View type values returned by getItemViewType; onCreateViewHolder treats any value other than
     * NATIVE_EXPRESS_AD_VIEW_TYPE as a match card.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;

    public ArchiveMatchDetailAdapter(Activity context, List<ArchiveMatchesResponse> ucMatchModels) {
        this.ucMatchModels = ucMatchModels;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType != NATIVE_EXPRESS_AD_VIEW_TYPE){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crick_view, parent, false);
            return new Holder(v);

        }
        else{
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_adview, parent, false);
            return new AdHolder(v);
        }

    }

    /**
     * Replaces the contents in place instead of swapping the list, then redraws every row. If list
     * is the same object as ucMatchModels, clear() empties it first and nothing is added back.
     */
    public void setUpdatedData(List<ArchiveMatchesResponse> list) {
        ucMatchModels.clear();
        ucMatchModels.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, int position) {
        // Ad rows get no binding here: their ad is loaded in the AdHolder constructor, so a
        // recycled ad row keeps the ad it already shows.
        if (holder1 instanceof Holder) {
            final Holder holder = (Holder) holder1;
            // Each ad row before this position shifts the match index back by one.
            final ArchiveMatchesResponse ucMatchModel = ucMatchModels.get(position - position / 4);
            Log.e("adapter", String.valueOf(ucMatchModel));
            holder.crick_type_txt.setText(ucMatchModel.getHeader().getType());
            holder.txt_src.setText(ucMatchModel.getSrs());
            holder.crick_status_txt.setText(ucMatchModel.getHeader().getMchState());
            holder.title.setText(ucMatchModel.getHeader().getMchDesc());
            // Every branch sets visibility explicitly because holders are recycled and would
            // otherwise keep the previous match's state. Blocks further down can still show
            // team_name_1 and team_name_2 again after they are hidden here.
            if(ucMatchModel.getMiniscore()!=null){
                if(ucMatchModel.getMiniscore().getBatteamscore()!=null){
                    holder.team_name_1.setVisibility(View.VISIBLE);
                    holder.team_name_1.setText(getTeamName(ucMatchModel.getMiniscore().getBatteamid()));
                }else {
                    holder.team_name_1.setVisibility(View.GONE);
                }
                if(ucMatchModel.getMiniscore().getBowlteamid()!=null){
                    holder.team_name_2.setVisibility(View.VISIBLE);
                    holder.team_name_2.setText(getTeamName(ucMatchModel.getMiniscore().getBowlteamid()));
                }else {
                    holder.team_name_2.setVisibility(View.GONE);
                }
            }else{
                holder.team_name_1.setVisibility(View.GONE);
                holder.team_name_2.setVisibility(View.GONE);
            }
            // When overs are present, the bowling team's name is shown whatever the check above
            // decided. The batting score is shown as the score followed by the overs in brackets.
            if (ucMatchModel.getMiniscore() != null && !TextUtils.isEmpty(ucMatchModel.getMiniscore().getOvers())) {

                holder.team_name_2.setVisibility(View.VISIBLE);
                holder.team_name_2.setText(getTeamName(ucMatchModel.getMiniscore().getBowlteamid()));
                holder.teamScore_txt.setVisibility(View.VISIBLE);
                holder.teamScore_txt.setText(ucMatchModel.getMiniscore().getBatteamscore() + "(" + ucMatchModel.getMiniscore().getOvers() + ")");


            } else {
                holder.teamScore_txt.setVisibility(View.GONE);
            }

            try {

                // Second-innings line: the bowling team's score and overs go into crick_bat_run,
                // and team_name_1 is forced visible with the batting team's name. Any exception is
                // only logged, so the views keep what was set above.
                if (ucMatchModel.getMiniscore() != null && !TextUtils.isEmpty(ucMatchModel.getMiniscore().getBowlteamscore())) {

                    holder.crick_bat_run.setVisibility(View.VISIBLE);
                    holder.team_name_1.setVisibility(View.VISIBLE);
                    holder.team_name_1.setText(getTeamName(ucMatchModel.getMiniscore().getBatteamid()));
                    holder.crick_bat_run.setText(ucMatchModel.getMiniscore().getBowlteamscore() + "(" + ucMatchModel.getMiniscore().getBowlteamovers() + ")");
                } else {
                    holder.crick_bat_run.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.mtch_status.setText(ucMatchModel.getHeader().getStatus());

            // Miniscore is not null-checked here. Without one the exception is caught and the rate
            // line is hidden.
            try {
                Log.e("RR", "=>" + ucMatchModel.getMiniscore().getCrr() + " :: ");
                if (ucMatchModel.getMiniscore().getCrr() != null && !TextUtils.isEmpty(ucMatchModel.getMiniscore().getCrr())) {

                    holder.crick_crr_txt.setVisibility(View.VISIBLE);
                    // The line is gated on the current rate alone; the required rate is printed
                    // beside it as returned.
                    holder.crick_crr_txt.setText("RR : " + ucMatchModel.getMiniscore().getRrr() + "CRR: " + ucMatchModel.getMiniscore().getCrr());
                } else {
                    holder.crick_crr_txt.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.crick_crr_txt.setVisibility(View.GONE);
                e.printStackTrace();
            }

            try {
                // The city goes into both venue views, and txt_city adds the country after " , ".
                // Both are shown only when the city is non-empty and the country is non-null.
                if (!TextUtils.isEmpty(ucMatchModel.getHeader().getVcity()) && ucMatchModel.getHeader().getVcountry() != null) {
                    holder.txt_city.setVisibility(View.VISIBLE);
                    holder.venue_txt.setVisibility(View.VISIBLE);
                    holder.venue_txt.setText(ucMatchModel.getHeader().getVcity());
                    holder.txt_city.setText(ucMatchModel.getHeader().getVcity() + " , " + ucMatchModel.getHeader().getVcountry());
                } else {
                    holder.venue_txt.setVisibility(View.GONE);
                    holder.txt_city.setVisibility(View.GONE);
                }
            } catch (Exception e) {

                e.printStackTrace();

            }

            // The listener captures the match from this bind, so rebinding a recycled holder
            // replaces it with a listener for the new match.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These are plain substring tests on the lowercased state, so any state whose
                    // text contains one of these words counts as openable.
                    if (ucMatchModel.getHeader().getMchState().toLowerCase().contains("inprogress") || ucMatchModel.getHeader().getMchState().toLowerCase().contains("complete") || ucMatchModel.getHeader().getMchState().toLowerCase().contains("result")
                            || ucMatchModel.getHeader().getMchState().toLowerCase().contains("stump") || ucMatchModel.getHeader().getMchState().toLowerCase().contains("tea") || ucMatchModel.getHeader().getMchState().toLowerCase().contains("inningbreak")) {
                        // BASE_URL_CRICK joined with the match's data path is passed as
                        // "datapath", and the match id is passed under the key "teamid".
                        String datapath = Const.BASE_URL_CRICK + ucMatchModel.getDatapath();
                        Intent intent = new Intent(context, CrickCommentryDetailActivity.class);
                        intent.putExtra("datapath", datapath);
                        intent.putExtra("title", ucMatchModel.getHeader().getMchDesc());
                        intent.putExtra("teamid", ucMatchModel.getMatchId());
                        context.startActivity(intent);
                    } else {
                        // Any other state only shows a toast built from the lowercased status
                        // text.
                        Toast.makeText(context, "It's " + ucMatchModel.getHeader().getStatus().toLowerCase() + " Cricket Waiting For Live Cricket", Toast.LENGTH_SHORT).show();
                    }


                }
            });
        }
    }


    /**
     * Every match plus the ad rows placed between them: one after each further three matches.
     */
    @Override
    public int getItemCount() {
        // Example: with 5 matches, 5 + max(0, 3) / 3 = 6 rows, with the ad at position 4 and the
        // fifth match at position 5. With 4 or fewer matches no ad row is added.
        return ucMatchModels.size() + Math.max(0, ucMatchModels.size() - 2) / 3;
    }

    /**
     * Views are looked up once per holder. The save and share listeners are attached here, and
     * each one renders shareView to a bitmap at the moment of the tap.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView crick_type_txt, title, teamScore_txt,venue_txt, crick_status_txt, crick_bat_run, crick_crr_txt, txt_src, txt_city, shareTxt, copyTxt, saveTxt, team_name_1, team_name_2, mtch_status;
        View rectview;
        LinearLayout shareView;
        LinearLayout advertise,team_ll_1,team_ll_2,maincard;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.teamTitle_txt);
            teamScore_txt = itemView.findViewById(R.id.teamScore_txt);
            mtch_status = itemView.findViewById(R.id.mtch_status);
            venue_txt = itemView.findViewById(R.id.venue_txt);
            crick_bat_run = itemView.findViewById(R.id.crick_bat_run);
            txt_city = itemView.findViewById(R.id.txt_city);
            txt_src = itemView.findViewById(R.id.txt_src);
            crick_type_txt = itemView.findViewById(R.id.crick_type_txt);
            crick_status_txt = itemView.findViewById(R.id.crick_status_txt);
            crick_crr_txt = itemView.findViewById(R.id.crick_crr_txt);
            shareView = itemView.findViewById(R.id.shareView);
            saveTxt = itemView.findViewById(R.id.saveTxt);
            shareTxt = itemView.findViewById(R.id.shareTxt);
            copyTxt = itemView.findViewById(R.id.copyTxt);
            team_name_1 = itemView.findViewById(R.id.team_name_1);
            team_name_2 = itemView.findViewById(R.id.team_name_2);
            team_ll_1 = itemView.findViewById(R.id.team_linear_1);
            team_ll_2 = itemView.findViewById(R.id.team_linear_2);
            maincard=itemView.findViewById(R.id.maincard);
            // Saves the card snapshot through ImageUtility, using the adapter's activity.
            saveTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bitmap bitmap = ImageUtility.getViewToBitmap(shareView);
                    ImageUtility.saveImage(bitmap, context);

                }
            });

            // Takes the same snapshot as save but hands it to saveSharedImage.
            shareTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bitmap bitmap = ImageUtility.getViewToBitmap(shareView);
                    ImageUtility.saveSharedImage(bitmap, context);
                }
            });


        }
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<ArchiveMatchesResponse> getListData() {
        return ucMatchModels;
    }

    public class AdHolder extends RecyclerView.ViewHolder{

        FrameLayout mFramlayout;
        public AdHolder( final View itemView) {

            super(itemView);
            mFramlayout = (FrameLayout) itemView.findViewById(R.id.framlayout);
            // A new AdUtility loads an ad for each holder that is created; binding an ad row never
            // loads one again.
            new AdUtility(context).refreshAd(true, false,mFramlayout, true);
        }
    }
    /**
     * Returns an index from 0 to 8 into the local colour array, not a colour value. Example: the
     * first draw gives 3 and nextInt(4) gives 2, so 2 + 9 + 3 = 14 and 14 % 9 = 5.
     */
    public int setRandomColor() {
        String[] MaterialColor = {"#f44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5",
                "#03A9F4", "#009688", "#4CAF50", "#FF9800"};
        Random rand = new Random();
        Random random = new Random();

        int random_bet_1_and_10 = rand.nextInt(MaterialColor.length);
        int random_bet_total = random.nextInt(random_bet_1_and_10 + 1) + MaterialColor.length + random_bet_1_and_10;
        int random_Material_Color = random_bet_total % MaterialColor.length;

        Log.d("Random", "=>" + random_Material_Color);
        return random_Material_Color;
    }
    public void removeItem(int position) {
        ucMatchModels.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, ucMatchModels.size());
    }

    /**
     * Searches every match in the list, not just the current one. It returns the short name of the
     * first team whose id equals teamId, trying team1 before team2 in each match, and returns ""
     * when none matches, which leaves the name view blank.
     */
    public String getTeamName(String teamId) {
        for (ArchiveMatchesResponse response:ucMatchModels
             ) {
                if(response.getTeam1().getId().equals(teamId)){
                    return response.getTeam1().getSName();
                }else if(response.getTeam2().getId().equals(teamId)){
                    return response.getTeam2().getSName();
                }
        }
        return "";
    }


    /**
     * Position 0 is always a match card; after that, 4, 8, 12, ... are ad rows. Ad rows are
     * inserted between the matches, so every match still gets its own card.
     */
    @Override
    public int getItemViewType(int position) {
        // Needed because 0 % 4 == 0 would otherwise turn the first row into an ad.
        if (position == 0) {
            return MENU_ITEM_VIEW_TYPE;
        }

        if (position % 4 == 0) {
            return NATIVE_EXPRESS_AD_VIEW_TYPE;
        }

        return MENU_ITEM_VIEW_TYPE;
    }
}
