/*
 * Lists one innings' bowlers as item_score_bowl rows, showing overs, maidens, runs, wickets and
 * two further columns. getPlayerName turns each bowler id into a name by scanning the player list
 * given to the constructor. Each holder clears its row background and shows its divider once, when
 * it is created.
 */
package com.ac.livecricket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ac.livecricket.R;
import com.ac.livecricket.model.ScorecardResponseModel;

import java.util.List;

public class ScorecardAdapterBowling extends RecyclerView.Adapter<ScorecardAdapterBowling.Holder> {
    List<ScorecardResponseModel.InningsBean._$1Bean.BowlersBeanX> bowlinglist;
    List<ScorecardResponseModel.PlayersBean> playerlist;
    Context context;


    public ScorecardAdapterBowling(List<ScorecardResponseModel.InningsBean._$1Bean.BowlersBeanX> bowlinglist, List<ScorecardResponseModel.PlayersBean> playerlist, Context context) {
        this.bowlinglist = bowlinglist;
        this.playerlist = playerlist;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_score_bowl, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // position stays below bowlinglist.size(), the value getItemCount returns.
        final ScorecardResponseModel.InningsBean._$1Bean.BowlersBeanX smbean = bowlinglist.get(position);

        holder.bowler_name.setText(getPlayerName(smbean.getBowlerId()));
        holder.bowler_run.setText(smbean.getRun());
        holder.bowler_over.setText(smbean.getOver());
        holder.bowler_run.setText(smbean.getRun());
        holder.bowler_m.setText(smbean.getMaiden());
        // The bowler_ext column shows the count returned by getNoball.
        holder.bowler_ext.setText(smbean.getNoball());
        // The bowler_econ column shows the value returned by getSr.
        holder.bowler_econ.setText(smbean.getSr());
        holder.bowler_w.setText(smbean.getWicket());
    }

    @Override
    public int getItemCount() {
        return bowlinglist.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView bowler_name, bowler_run, bowler_over, bowler_m, bowler_w, bowler_ext, bowler_econ;
        LinearLayout score_ll_bg;
        View divider;

        /**
         * Views are found once per inflated row. score_ll_bg and divider must exist in the layout,
         * or the calls below throw.
         */
        public Holder(View itemView) {
            super(itemView);
            bowler_name = (TextView) itemView.findViewById(R.id.bowler_name);
            bowler_run = (TextView) itemView.findViewById(R.id.bowler_run);
            bowler_over = (TextView) itemView.findViewById(R.id.bowler_over);
            bowler_m = (TextView) itemView.findViewById(R.id.bowler_m);
            bowler_w = (TextView) itemView.findViewById(R.id.bowler_w);
            bowler_ext = (TextView) itemView.findViewById(R.id.bowler_ext);
            bowler_econ = (TextView) itemView.findViewById(R.id.bowler_econ);
            score_ll_bg = (LinearLayout) itemView.findViewById(R.id.score_ll_bg);
            divider = itemView.findViewById(R.id.divider);
            score_ll_bg.setBackground(null);
            divider.setVisibility(View.VISIBLE);
        }
    }

    // Returns the player's first name for the given id, or an empty string
    public String getPlayerName(String playerid) {
        // Searches in list order and returns the first name of the first player whose id equals
        // playerid. A null or empty id, or no match, returns "". Each player's id must be non-null
        // for the equals call.
        if (!TextUtils.isEmpty(playerid)) {
            for (ScorecardResponseModel.PlayersBean player : playerlist) {
                if (player.getId().equals(playerid)) {
                    return player.getFName();
                }
            }
        }
        return "";
    }
}
