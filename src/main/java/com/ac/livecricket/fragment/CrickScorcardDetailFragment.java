/*
 * Shows the score, batting, bowling and Fow lists for one innings of a scorecard.
 * CrickScorcardFragment builds each page with the second newInstance, passing the parsed model and
 * an index string from "0" to "3". onCreateView reads those arguments, and initview sets up three
 * lists and renders once; onResume renders again from the same model. setScoreData chooses the
 * innings with get_$1 to get_$4 by the index, fills the header views, and gives each list a new
 * adapter built from that innings and the model's players. loadCricketScorecard fetches and parses
 * a scorecard from an endpoint built from datapath and a stored base URL, then renders it through
 * setScoreData.
 */
package com.ac.livecricket.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ac.livecricket.LiveCricketApp;
import com.ac.livecricket.R;
import com.ac.livecricket.adapter.ScorecardAdapterBat;
import com.ac.livecricket.adapter.ScorecardAdapterBowling;
import com.ac.livecricket.adapter.ScorecardAdapterFow;
import com.ac.livecricket.model.ScorecardResponseModel;
import com.ac.livecricket.rectro.IApiMethods;
import com.ac.livecricket.utils.AdUtility;
import com.ac.livecricket.utils.CrickPrefernces;
import com.ac.livecricket.utils.Utils;
import com.google.gson.Gson;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CrickScorcardDetailFragment extends Fragment {
    /**
     * Parsed scorecard taken from the arguments; it is null when the first newInstance built the
     * fragment, and onResume then skips rendering.
     */
    ScorecardResponseModel responsemodel;
    /**
     * Read only by loadCricketScorecard; it needs the text "match/" in it, or arrayPaths[1] is out
     * of range.
     */
    String datapath;
    /**
     * Innings index as text, "0" to "3"; any other number renders nothing, because setScoreData
     * has no branch for it.
     */
    String pos;
    TextView next_batman_name, crick_team_score, crick_team_over, crick_team_rr;
    //RecyclerView
    RecyclerView recyclerviewScore, recyclerviewScoreBowling, recyclerviewScoreFow;
    RelativeLayout mRelative_nextbatsman;

    LiveCricketApp mApp;

    CrickPrefernces mPref;

    AdUtility ads;

    /**
     * Stores datapath, teamname and teamid; this fragment reads only datapath back, and no model
     * or pos is stored, so the first render in initview throws and is caught there.
     */
    public static CrickScorcardDetailFragment newInstance(String datapath, String teamname, String teamid) {
        Bundle bundle = new Bundle();
        bundle.putString("datapath", datapath);
        bundle.putString("teamname", teamname);
        bundle.putString("teamid", teamid);
        CrickScorcardDetailFragment fragment = new CrickScorcardDetailFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Factory used by CrickScorcardFragment, once per innings present, with pos "0" for get_$1
     * through "3" for get_$4.
     */
    public static CrickScorcardDetailFragment newInstance(ScorecardResponseModel response, String pos) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("responsemodel", response);
        bundle.putString("pos", pos);
        CrickScorcardDetailFragment fragment = new CrickScorcardDetailFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crick_scorcard, container, false);
        // Fields are filled before initview, because initview renders at once and setScoreData
        // reads pos and the views.
        mApp = (LiveCricketApp) getActivity().getApplicationContext();
        mPref = new CrickPrefernces(getActivity());
        ads = new AdUtility(getActivity());
        // Loads an ad into the frameScore container of this page's layout.
        ads.refreshAd(true, false, (FrameLayout) view.findViewById(R.id.frameScore), true);
        // The model and pos come only from the second newInstance, datapath only from the first.
        // Without pos, setScoreData fails while parsing it.
        responsemodel = (ScorecardResponseModel) getArguments().getSerializable("responsemodel");
        pos = getArguments().getString("pos");
        datapath = getArguments().getString("datapath");
        initview(view);
        return view;
    }

    //init View
    public void initview(View view) {

        // Looks up the header views and the three lists, then renders the stored model; it must
        // run after the arguments are read.
        next_batman_name = (TextView) view.findViewById(R.id.next_batman_name);
        mRelative_nextbatsman = (RelativeLayout) view.findViewById(R.id.relative_nextbatsman);

        crick_team_score = (TextView) view.findViewById(R.id.crick_team_score);
        crick_team_over = (TextView) view.findViewById(R.id.crick_team_over);
        crick_team_rr = (TextView) view.findViewById(R.id.crick_team_rr);

        recyclerviewScore = (RecyclerView) view.findViewById(R.id.recyclerviewScore);
        // Each list stacks its rows vertically and has nested scrolling turned off, so the list
        // does not take nested scroll events for itself.
        recyclerviewScore.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerviewScore.setNestedScrollingEnabled(false);
        // Size is not fixed, since each new adapter can hold a different number of rows.
        recyclerviewScore.setHasFixedSize(false);

        recyclerviewScoreBowling = (RecyclerView) view.findViewById(R.id.recyclerviewScoreBowling);
        recyclerviewScoreBowling.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerviewScoreBowling.setNestedScrollingEnabled(false);
        recyclerviewScoreBowling.setHasFixedSize(false);

        recyclerviewScoreFow = (RecyclerView) view.findViewById(R.id.recyclerviewScoreFow);
        recyclerviewScoreFow.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerviewScoreFow.setNestedScrollingEnabled(false);
        recyclerviewScoreFow.setHasFixedSize(false);
        // A null model or a bad pos only prints a stack trace here, and the views keep their
        // layout defaults.
        try {
            setScoreData(responsemodel);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume renders the same argument model again and replaces the list adapters with
        // new ones.
        if (responsemodel != null) {
            setScoreData(responsemodel);
        }
    }

    public void loadCricketScorecard() {
        // For example, "x/match/123/" splits into "x/" and "123/", so the endpoint becomes the
        // stored base URL followed by "123/".
        String arrayPaths[] = datapath.split("match/");
        RestAdapter restBuilder = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setEndpoint(mPref.getPreferences(CrickPrefernces.CRICKET_CRCBASEURL) + arrayPaths[1])
                .build();

        IApiMethods service = restBuilder.create(IApiMethods.class);
        // The success callback turns the raw body into a string and parses it with Gson into a
        // ScorecardResponseModel.
        service.getScorecardDetail(new Callback<Response>() {
            @Override
            public void success(Response scorecard, Response response2) {
                Gson g = new Gson();
                ScorecardResponseModel scoreDetail = g.fromJson(Utils.convertResponseToString(scorecard), ScorecardResponseModel.class);
                // These logs dereference the official, umpire and first innings. A null anywhere
                // in that chain is caught, and setScoreData still runs.
                try {
                    Log.e("ScorecardDetail", "=>batteam" + scoreDetail.getOfficial().getUmpire1().getUmpirename() + " - " + scoreDetail.getInnings().get_$1().getBattingteam());
                    Log.e("ScorecardDetail", "=>batsize" + scoreDetail.getOfficial().getUmpire1() + " - " + scoreDetail.getInnings().get_$1().getBatsmen().size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Renders the fetched model without storing it, so a later onResume shows
                // responsemodel from the arguments again.
                setScoreData(scoreDetail);
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the trace is printed and the views are left as they were.
                error.printStackTrace();
            }
        });
    }

    private void setScoreData(ScorecardResponseModel responsemodel) {
        // Throws NumberFormatException when pos is null or not a number, so callers must set pos
        // first; initview catches this, but onResume only calls here when the model is not null.
        int postion = Integer.parseInt(pos);

        // Each of the four branches has the same shape: index 0 reads get_$1, 1 reads get_$2, 2
        // reads get_$3 and 3 reads get_$4.
        if (postion == 0) {
            if (responsemodel.getInnings().get_$1() != null) {
                Log.e("nextbats", "=>" + responsemodel.getInnings().get_$1().getNextbatsman());
                next_batman_name.setText(responsemodel.getInnings().get_$1().getNextbatsman());
                // Runs and wickets are joined with a slash, so 145 runs and 3 wickets show as
                // "145/3"; overs get a line break before " Over".
                crick_team_score.setText(responsemodel.getInnings().get_$1().getRuns() + "/" + responsemodel.getInnings().get_$1().getWickets());
                crick_team_over.setText(responsemodel.getInnings().get_$1().getOvers() + "\n Over");
                // A null or empty name leaves the row's visibility unchanged, since this only
                // ever sets it to VISIBLE.
                if (!TextUtils.isEmpty(responsemodel.getInnings().get_$1().getNextbatsman())) {
                    mRelative_nextbatsman.setVisibility(View.VISIBLE);
                }
            } else {
                // With no such innings the next-batsman row is hidden, and the score and over
                // texts keep their earlier values.
                mRelative_nextbatsman.setVisibility(View.GONE);
            }
            //Bat Load
            if (responsemodel.getInnings().get_$1() != null) {
                if (responsemodel.getInnings().get_$1().getBatsmen() != null) {
                    if (responsemodel.getInnings().get_$1().getBatsmen().size() > 0) {
                        // Each adapter gets the innings' own rows plus the model-wide players from
                        // getPlayers, built with the current activity.
                        ScorecardAdapterBat batadapter = new ScorecardAdapterBat(responsemodel.getInnings().get_$1().getBatsmen(), responsemodel.getPlayers(), getActivity());
                        recyclerviewScore.setAdapter(batadapter);
                    }
                }
            }
            //Bowl Load
            if (responsemodel.getInnings().get_$1() != null) {
                if (responsemodel.getInnings().get_$1().getBowlers() != null) {
                    if (responsemodel.getInnings().get_$1().getBowlers().size() > 0) {
                        // Bowling rows go into the second list, in the same way as the batting
                        // rows.
                        ScorecardAdapterBowling bowladapter = new ScorecardAdapterBowling(responsemodel.getInnings().get_$1().getBowlers(), responsemodel.getPlayers(), getActivity());
                        recyclerviewScoreBowling.setAdapter(bowladapter);
                    }
                }
            }
            //Fow Load
            if (responsemodel.getInnings().get_$1() != null) {
                if (responsemodel.getInnings().get_$1().getFow() != null) {
                    if (responsemodel.getInnings().get_$1().getFow().size() > 0) {
                        // Fow rows go into the third list, under the same null and empty checks.
                        ScorecardAdapterFow fowadapter = new ScorecardAdapterFow(responsemodel.getInnings().get_$1().getFow(), responsemodel.getPlayers(), getActivity());
                        recyclerviewScoreFow.setAdapter(fowadapter);
                    }
                }
            }

        } else if (postion == 1) {

            if (responsemodel.getInnings().get_$2() != null) {
                next_batman_name.setText(responsemodel.getInnings().get_$2().getNextbatsman());
                crick_team_score.setText(responsemodel.getInnings().get_$2().getRuns() + "/" + responsemodel.getInnings().get_$2().getWickets());
                crick_team_over.setText(responsemodel.getInnings().get_$2().getOvers() + "\n Over");
                if (!TextUtils.isEmpty(responsemodel.getInnings().get_$2().getNextbatsman())) {
                    mRelative_nextbatsman.setVisibility(View.VISIBLE);
                }
            } else {
                mRelative_nextbatsman.setVisibility(View.GONE);
            }
            if (responsemodel.getInnings().get_$2() != null) {
                next_batman_name.setText(responsemodel.getInnings().get_$2().getNextbatsman());
            }
            //Bat Load
            if (responsemodel.getInnings().get_$2() != null) {
                if (responsemodel.getInnings().get_$2().getBatsmen() != null) {
                    if (responsemodel.getInnings().get_$2().getBatsmen().size() > 0) {
                        ScorecardAdapterBat batadapter = new ScorecardAdapterBat(responsemodel.getInnings().get_$2().getBatsmen(), responsemodel.getPlayers(), getActivity());
                        recyclerviewScore.setAdapter(batadapter);
                    }
                }
            }
            //Bowl Load
            if (responsemodel.getInnings().get_$2() != null) {
                if (responsemodel.getInnings().get_$2().getBowlers() != null) {
                    if (responsemodel.getInnings().get_$2().getBowlers().size() > 0) {
                        ScorecardAdapterBowling bowladapter = new ScorecardAdapterBowling(responsemodel.getInnings().get_$2().getBowlers(), responsemodel.getPlayers(), getActivity());
                        recyclerviewScoreBowling.setAdapter(bowladapter);
                    }
                }
            }
            //Fow Load
            if (responsemodel.getInnings().get_$2() != null) {
                if (responsemodel.getInnings().get_$2().getFow() != null) {
                    if (responsemodel.getInnings().get_$2().getFow().size() > 0) {
                        ScorecardAdapterFow fowadapter = new ScorecardAdapterFow(responsemodel.getInnings().get_$2().getFow(), responsemodel.getPlayers(), getActivity());
                        recyclerviewScoreFow.setAdapter(fowadapter);
                    }
                }
            }

        } else if (postion == 2) {

            if (responsemodel.getInnings().get_$3() != null) {
                next_batman_name.setText(responsemodel.getInnings().get_$3().getNextbatsman());
                crick_team_score.setText(responsemodel.getInnings().get_$3().getRuns() + "/" + responsemodel.getInnings().get_$3().getWickets());
                crick_team_over.setText(responsemodel.getInnings().get_$3().getOvers() + "\n Over");
                if (!TextUtils.isEmpty(responsemodel.getInnings().get_$3().getNextbatsman())) {
                    mRelative_nextbatsman.setVisibility(View.VISIBLE);
                }
            } else {
                mRelative_nextbatsman.setVisibility(View.GONE);
            }
            if (responsemodel.getInnings().get_$3() != null) {
                next_batman_name.setText(responsemodel.getInnings().get_$3().getNextbatsman());
            }
            //Bat Load
            if (responsemodel.getInnings().get_$3() != null) {
                if (responsemodel.getInnings().get_$3().getBatsmen() != null) {
                    if (responsemodel.getInnings().get_$3().getBatsmen().size() > 0) {
                        ScorecardAdapterBat batadapter = new ScorecardAdapterBat(responsemodel.getInnings().get_$3().getBatsmen(), responsemodel.getPlayers(), getActivity());
                        recyclerviewScore.setAdapter(batadapter);
                    }
                }
            }
            //Bowl Load
            if (responsemodel.getInnings().get_$3() != null) {
                if (responsemodel.getInnings().get_$3().getBowlers() != null) {
                    if (responsemodel.getInnings().get_$3().getBowlers().size() > 0) {
                        ScorecardAdapterBowling bowladapter = new ScorecardAdapterBowling(responsemodel.getInnings().get_$3().getBowlers(), responsemodel.getPlayers(), getActivity());
                        recyclerviewScoreBowling.setAdapter(bowladapter);
                    }
                }
            }
            //Fow Load
            if (responsemodel.getInnings().get_$3() != null) {
                if (responsemodel.getInnings().get_$3().getFow() != null) {
                    if (responsemodel.getInnings().get_$3().getFow().size() > 0) {
                        ScorecardAdapterFow fowadapter = new ScorecardAdapterFow(responsemodel.getInnings().get_$3().getFow(), responsemodel.getPlayers(), getActivity());
                        recyclerviewScoreFow.setAdapter(fowadapter);
                    }
                }
            }
        } else if (postion == 3) {

            if (responsemodel.getInnings().get_$4() != null) {
                next_batman_name.setText(responsemodel.getInnings().get_$4().getNextbatsman());
                crick_team_score.setText(responsemodel.getInnings().get_$4().getRuns() + "/" + responsemodel.getInnings().get_$4().getWickets());
                crick_team_over.setText(responsemodel.getInnings().get_$4().getOvers() + "\n Over");
                if (!TextUtils.isEmpty(responsemodel.getInnings().get_$4().getNextbatsman())) {
                    mRelative_nextbatsman.setVisibility(View.VISIBLE);
                }
            } else {
                mRelative_nextbatsman.setVisibility(View.GONE);
            }
            if (responsemodel.getInnings().get_$4() != null) {
                next_batman_name.setText(responsemodel.getInnings().get_$4().getNextbatsman());
            }
            //Bat Load
            if (responsemodel.getInnings().get_$4() != null) {
                if (responsemodel.getInnings().get_$4().getBatsmen() != null) {
                    if (responsemodel.getInnings().get_$4().getBatsmen().size() > 0) {
                        ScorecardAdapterBat batadapter = new ScorecardAdapterBat(responsemodel.getInnings().get_$4().getBatsmen(), responsemodel.getPlayers(), getActivity());
                        recyclerviewScore.setAdapter(batadapter);
                    }
                }
            }
            //Bowl Load
            if (responsemodel.getInnings().get_$4() != null) {
                if (responsemodel.getInnings().get_$4().getBowlers() != null) {
                    if (responsemodel.getInnings().get_$4().getBowlers().size() > 0) {
                        ScorecardAdapterBowling bowladapter = new ScorecardAdapterBowling(responsemodel.getInnings().get_$4().getBowlers(), responsemodel.getPlayers(), getActivity());
                        recyclerviewScoreBowling.setAdapter(bowladapter);
                    }
                }
            }
            //Fow Load
            if (responsemodel.getInnings().get_$4() != null) {
                if (responsemodel.getInnings().get_$4().getFow() != null) {
                    if (responsemodel.getInnings().get_$4().getFow().size() > 0) {
                        ScorecardAdapterFow fowadapter = new ScorecardAdapterFow(responsemodel.getInnings().get_$4().getFow(), responsemodel.getPlayers(), getActivity());
                        recyclerviewScoreFow.setAdapter(fowadapter);
                    }
                }
            }

        }

    }

}
