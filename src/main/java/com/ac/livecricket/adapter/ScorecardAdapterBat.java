/*
 * Lists the batsmen of one innings as item_score_bat rows, each showing runs, balls, fours, sixes,
 * strike rate and how the batsman is out. Each bean carries only a batsman id. onBindViewHolder
 * therefore resolves the name through getPlayerName, which scans the separate player list given to
 * the constructor. Batsmen marked not out or batting get the accent colour for their name, and all
 * others get white.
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

public class ScorecardAdapterBat extends RecyclerView.Adapter<ScorecardAdapterBat.Holder> {
    List<ScorecardResponseModel.InningsBean._$1Bean.BatsmenBeanX> batslist;
    List<ScorecardResponseModel.PlayersBean> playerlist;
    Context context;


    public ScorecardAdapterBat(List<ScorecardResponseModel.InningsBean._$1Bean.BatsmenBeanX> batslist, List<ScorecardResponseModel.PlayersBean> playerlist, Context context) {
        this.batslist = batslist;
        this.playerlist = playerlist;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_score_bat, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        // position is always below batslist.size(), the count getItemCount reports.
        final ScorecardResponseModel.InningsBean._$1Bean.BatsmenBeanX smbean = batslist.get(position);

        holder.batman_name.setText(getPlayerName(smbean.getBatsmanId()));
        holder.batman_run.setText(smbean.getRun());
        holder.batman_ball.setText(smbean.getBall());
        holder.batman_4s.setText(smbean.getFour());
        holder.batman_6s.setText(smbean.getSix());
        holder.batman_sr.setText(smbean.getSr());
        holder.batman_out.setText(smbean.getOutdescription());
        // Batsmen still at the crease are highlighted
        boolean isCrs = smbean.getOutdescription().equals("not out");
        // getOutdescription must not be null, or the equals call above throws. The
        // non-short-circuit | evaluates both checks. Both branches set a colour, so a recycled row
        // never keeps the previous batsman's highlight.
        if (isCrs | smbean.getOutdescription().equals("batting")) {
            holder.batman_name.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.batman_name.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return batslist.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView batman_name, batman_run, batman_ball, batman_4s, batman_6s, batman_sr, batman_out;
        LinearLayout score_ll_bg;
        View divider;

        /**
         * Runs once per created holder: it shows the out line and the divider and clears the
         * background, overriding whatever the layout sets.
         */
        public Holder(View itemView) {
            super(itemView);
            batman_name = (TextView) itemView.findViewById(R.id.batman_name);
            batman_run = (TextView) itemView.findViewById(R.id.batman_run);
            batman_ball = (TextView) itemView.findViewById(R.id.batman_ball);
            batman_4s = (TextView) itemView.findViewById(R.id.batman_4s);
            batman_6s = (TextView) itemView.findViewById(R.id.batman_6s);
            batman_sr = (TextView) itemView.findViewById(R.id.batman_sr);

            score_ll_bg = (LinearLayout) itemView.findViewById(R.id.score_ll_bg);

            batman_out = (TextView) itemView.findViewById(R.id.batman_out);
            batman_out.setVisibility(View.VISIBLE);
            divider = itemView.findViewById(R.id.divider);
            score_ll_bg.setBackground(null);
            divider.setVisibility(View.VISIBLE);

        }
    }

    // Returns the player's first name for the given id, or an empty string
    public String getPlayerName(String playerid) {
        // A null or empty id skips the scan. Otherwise the players are searched in list order, and
        // the first one with an equal id wins, so a duplicate resolves to the earlier entry. Every
        // player id must be non-null for the equals call, and each bound row costs one pass over
        // the list.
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
