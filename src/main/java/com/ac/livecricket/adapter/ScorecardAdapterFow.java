/*
 * Lists the fall of wickets for one innings as item_score_fow_1 rows, one per FowBeanX. Each row
 * shows the name of the batsman who was out, found by id in the player list through getPlayerName,
 * and the score at which the wicket fell.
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

public class ScorecardAdapterFow extends RecyclerView.Adapter<ScorecardAdapterFow.Holder> {
    List<ScorecardResponseModel.InningsBean._$1Bean.FowBeanX> foxList;
    List<ScorecardResponseModel.PlayersBean> playerlist;
    Context context;


    public ScorecardAdapterFow(List<ScorecardResponseModel.InningsBean._$1Bean.FowBeanX> foxList, List<ScorecardResponseModel.PlayersBean> playerlist, Context context) {
        this.foxList = foxList;
        this.playerlist = playerlist;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_score_fow_1, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        final ScorecardResponseModel.InningsBean._$1Bean.FowBeanX smbean = foxList.get(position);

        // An id that is not in the player list leaves the name blank.
        holder.batman_fow.setText(getPlayerName(smbean.getOutBatsmanId()));
        // Joins run, wicket number and over into one line. For example, run 120, wicketnbr 3 and
        // overnbr 25.4 give "120/3 (25.4 Over)", and a null part shows as null.
        holder.batman_over.setText(smbean.getRun() + "/" + smbean.getWicketnbr() + " (" + smbean.getOvernbr() + " Over)");
    }

    @Override
    public int getItemCount() {
        return foxList.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView batman_fow, batman_over;
        LinearLayout score_ll_bg;

        public Holder(View itemView) {
            super(itemView);
            batman_fow = (TextView) itemView.findViewById(R.id.batman_fow);
            batman_over = (TextView) itemView.findViewById(R.id.batman_over);
            score_ll_bg = (LinearLayout) itemView.findViewById(R.id.score_ll_bg);
            // Cleared once, when the holder is created, so the layout's background never shows on
            // these rows.
            score_ll_bg.setBackground(null);
        }
    }

    // Returns the player's first name for the given id, or an empty string
    public String getPlayerName(String playerid) {
        // A null or empty id skips the search. Otherwise the first player with an equal id, in
        // list order, supplies the first name.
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
