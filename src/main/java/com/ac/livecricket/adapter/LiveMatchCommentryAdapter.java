/*
 * Shows a list of LiveUpcoming match records as animated RecyclerView cards, with a separate ad
 * row layout for the ad view type. Binding fills each match card with teams, type, status, venue,
 * innings scores and at most one batsman line, then hides score, status and batsmen for upcoming
 * matches. Tapping the card opens WebActivity with scorecard extras unless the category is
 * upcoming. The commentary text opens CommentryActivity with the match file as its id; both paths
 * apply a slide-up transition. Ad rows load their ad once, when the holder is created, through
 * AdUtility.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ac.livecricket.R;
import com.ac.livecricket.model.LiveUpcoming;
import com.ac.livecricket.ui.CommentryActivity;
import com.ac.livecricket.ui.WebActivity;
import com.ac.livecricket.utils.AdUtility;
import com.ac.livecricket.utils.ImageUtility;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class LiveMatchCommentryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference from the constructor; getItemCount and binding read it directly, so caller
     * edits show after the adapter is notified.
     */
    List<LiveUpcoming> livematchcommentry;
    Activity context;

    String[] MaterialColor = new String[]{
            "#f44336", "#E91E63", "#9C27B0", "#673AB7",
            "#3F51B5", "#03A9F4", "#009688",
            "#4CAF50", "#FF9800"};
    List<String> colorArrayList = Arrays.asList(MaterialColor);
    /**
     * onCreateViewHolder makes an ad row only for NATIVE_EXPRESS_AD_VIEW_TYPE; this value and any
     * other type get a match card.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;

    // The ad row view type.
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;


    public LiveMatchCommentryAdapter(List<LiveUpcoming> livematchcommentry, Activity context) {
        this.livematchcommentry = livematchcommentry;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType != NATIVE_EXPRESS_AD_VIEW_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crick_view_commentry, parent, false);
            final Holder holder = new Holder(view);
            Log.e("fbAd", "=>menuitem" + viewType);
            return holder;
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_adview, parent, false);
        AdHolder adHolder = new AdHolder(view);
        Log.e("fbAd", "=>Native" + viewType);
        return adHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
        // The item is read before the holder type is checked, so the list needs an entry at every
        // position, ad rows included, or get throws.
        final LiveUpcoming liveUpcoming = livematchcommentry.get(position);
        if (holders instanceof Holder) {
            final Holder holder = (Holder) holders;
            holder.crick_type_txt.setText(liveUpcoming.getType());
            holder.crick_status_txt.setText(liveUpcoming.getStatus());
            holder.title.setText(liveUpcoming.getTeama() + " VS " + liveUpcoming.getTeamb());
            // Later innings overwrite earlier ones in the same two views. teamScore_txt ends up
            // with the third innings if present, otherwise the first. crick_bat_run ends up with
            // the fourth, otherwise the second, and a view with no innings is left empty.
            holder.teamScore_txt.setText(null);
            holder.crick_bat_run.setText(null);
            if (!TextUtils.isEmpty(liveUpcoming.getFI())) {
                holder.teamScore_txt.setText(liveUpcoming.getvFITeam() + "\n" + liveUpcoming.getFI());
            }
            if (!TextUtils.isEmpty(liveUpcoming.getSI())) {
                holder.crick_bat_run.setText(liveUpcoming.getSITeam() + "\n" + liveUpcoming.getSI());
            }
            if (!TextUtils.isEmpty(liveUpcoming.getTI())) {
                holder.teamScore_txt.setText(liveUpcoming.getTITeam() + "\n" + liveUpcoming.getTI());
            }
            if (!TextUtils.isEmpty(liveUpcoming.getFOI())) {
                holder.crick_bat_run.setText(liveUpcoming.getFOITeam() + "\n" + liveUpcoming.getFOI());
            }
            Log.e("match", "=>" + liveUpcoming.getFOITeam() + liveUpcoming.getFOI());
            // At most one batsman line shows: batsmen1 when non-empty, else batsmen2, else
            // neither; the upcoming check below can hide both again.
            if (!TextUtils.isEmpty(liveUpcoming.getBatsmen1())) {
                holder.first_bat.setVisibility(View.VISIBLE);
                holder.first_bat.setText(liveUpcoming.getBatsmen1());
                holder.sec_bat.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(liveUpcoming.getBatsmen2())) {
                holder.first_bat.setVisibility(View.GONE);
                holder.sec_bat.setVisibility(View.VISIBLE);
                holder.sec_bat.setText(liveUpcoming.getBatsmen2());
            } else {
                holder.first_bat.setVisibility(View.GONE);
                holder.sec_bat.setVisibility(View.GONE);
            }
            holder.txt_city.setText(liveUpcoming.getVenue());
            // crick_status_com repeats the status also written to crick_status_txt, and hides when
            // the status is empty.
            if (!TextUtils.isEmpty(liveUpcoming.getStatus())) {
                holder.crick_status_com.setVisibility(View.VISIBLE);
                holder.crick_status_com.setText(liveUpcoming.getStatus());
            } else
                holder.crick_status_com.setVisibility(View.GONE);
            // Upcoming rows hide score, status and batsmen; other rows show score and status. This
            // test is a case-sensitive substring match, while the tap handler below compares the
            // category for exact equality, ignoring case.
            if (!TextUtils.isEmpty(liveUpcoming.getCategory()) && liveUpcoming.getCategory().contains("upcoming")) {
                holder.teamScore_txt.setVisibility(View.GONE);
                holder.crick_status_txt.setVisibility(View.GONE);
                holder.first_bat.setVisibility(View.GONE);
                holder.sec_bat.setVisibility(View.GONE);
            } else {
                // Non-upcoming rows re-show only score and status; batsman visibility stays as the
                // batsman block set it, which resets recycled holders.
                holder.teamScore_txt.setVisibility(View.VISIBLE);
                holder.crick_status_txt.setVisibility(View.VISIBLE);
            }


            // Commentary gets the record's file value as "matchid" and a title of the form "teama
            // vs teamb".
            holder.crickCommentryTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, CommentryActivity.class).putExtra("matchid", liveUpcoming.getFile()).putExtra("matchname", liveUpcoming.getTeama() + " vs " + liveUpcoming.getTeamb()));
                    context.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }
            });
            // Replays a 700 ms Landing animation on every bind, so recycled rows animate again as
            // they scroll into view.
            YoYo.with(Techniques.Landing)
                    .duration(700)
                    .repeat(0)
                    .playOn(holder.itemView);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebActivity.class)
                            .putExtra("Scorecard", "true")
                            .putExtra("matchid", liveUpcoming.getFile())
                            .putExtra("type", liveUpcoming.getType())
                            .putExtra("matchTitle", liveUpcoming.getTeama() + " vs " + liveUpcoming.getTeamb());
                    // The intent is built on every tap but started only for non-upcoming
                    // categories; the transition override runs in both cases, even after the
                    // toast.
                    if (!"upcoming".equalsIgnoreCase(liveUpcoming.getCategory())) {
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "UPCOMING MATCH", Toast.LENGTH_SHORT).show();
                    }
                    context.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return livematchcommentry.size();
    }

    /**
     * Same index calculation as in the other adapter, giving 0 to 8; the strings only supply the
     * length of nine.
     */
    public int setRandomColor() {
        String[] ran = new String[]{"#ccf44336", "#ccE91E63", "#cc9C27B0", "#cc673AB7",
                "#cc3F51B5", "#cc03A9F4", "#cc009688",
                "#cc4CAF50", "#ccFF9800"};
        int length = ran.length;
        int result = new Random().nextInt(length);
        int s = (length + result + new Random().nextInt(result + 1)) % length;
        Log.d("Random", "=>" + s);
        return s;
    }


    /**
     * Inner (non-static) so the copy listener can use the adapter's context.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView title, mtch_status, txt_city, teamScore_txt, venue_txt, saveTxt, shareTxt, crick_bat_run, copyTxt;
        TextView crick_status_txt, txt_src, crick_status_com, crick_type_txt;
        TextView first_bat, sec_bat, crickCommentryTxt;
        LinearLayout maincard;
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
            crick_status_com = (TextView) itemView.findViewById(R.id.crick_status_com);
            first_bat = (TextView) itemView.findViewById(R.id.crick_first_bat);
            sec_bat = (TextView) itemView.findViewById(R.id.crick_sec_bat);
            crickCommentryTxt = (TextView) itemView.findViewById(R.id.crickCommentryTxt);
            copyTxt = (TextView) itemView.findViewById(R.id.copyTxt);
            maincard = (LinearLayout) itemView.findViewById(R.id.maincard);
            // Captured by the copy listener below; each tap renders this layout to a bitmap and
            // passes it to ImageUtility.saveSharedImage.
            LinearLayout shareView = (LinearLayout) itemView.findViewById(R.id.shareView);
            copyTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageUtility.saveSharedImage(ImageUtility.getViewToBitmap(shareView), context);
                }
            });

        }
    }

    /**
     * The {@link RecyclerView.ViewHolder} for ad rows in the
     * {@link RecyclerView}.
     */
    public class AdHolder extends RecyclerView.ViewHolder {

        FrameLayout mFramlayout;

        public AdHolder(View itemView) {
            super(itemView);
            mFramlayout = (FrameLayout) itemView.findViewById(R.id.framlayout);
            // The ad is requested once per created ad holder; binding writes nothing to ad rows,
            // so a recycled ad row keeps the ad loaded here.
            new AdUtility(context).refreshAd(false, true, mFramlayout, true);
        }
    }
}
