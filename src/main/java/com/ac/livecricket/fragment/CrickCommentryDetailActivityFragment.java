/*
 * Shows a live cricket match's score card and ball-by-ball commentary, reloading them from a
 * remote XML feed every DELAYHANDLER milliseconds while the fragment is resumed. Each load runs
 * getCommentryDetail, which fetches the raw text with Retrofit from the URL passed to newInstance,
 * then xmlParsingData, which turns it into a LiveCricketCommentry, then setLayoutData, which fills
 * the score views and the commentary list and rebinds the two collapsible sections. The handler
 * and runnable hold the scheduling state: view creation, onResume and onPause post and remove the
 * same runnable so that one reload chain runs while the screen is visible. The static expand and
 * collapse helpers animate those sections when their headers are tapped.
 */
package com.ac.livecricket.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ac.livecricket.LiveCricketApp;
import com.ac.livecricket.R;
import com.ac.livecricket.adapter.CommentryAdapter;
import com.ac.livecricket.model.LiveCricketCommentry;
import com.ac.livecricket.rectro.IApiMethods;
import com.ac.livecricket.utils.AdUtility;
import com.ac.livecricket.utils.LiveScoreCommentryParsing;
import com.ac.livecricket.utils.NetworkUtility;
import com.google.android.gms.ads.AdView;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CrickCommentryDetailActivityFragment extends Fragment {

    RecyclerView mCommentryList;
    TextView teamScore_txt, teamScore_txt1, batsman1, batsman2, partnershipTxt, matchDetail, matchDetail1, top_bowler, bowler1, bowler2, mom_name, mom_series_name, toss_status, toss_decision;
    TextView crick_type_txt, crick_status_txt, txt_src, CommentryDetail, CommentryDetail1;
    RelativeLayout mrelativeMain;
    FrameLayout mAds;
    ImageView closeImg;
    LinearLayout llexpand, llheader,llCommentryheader,llCommentryexpand;
    BottomSheetDialog dialog;
    public LiveCricketApp mApp;
    AdUtility ads;
    AdView adview;
    ProgressBar progressbar;
    String commentryxt;

    /**
     * Delay between reloads in milliseconds, so 15000 gives one fetch every 15 seconds; being
     * public and static, a change applies to the next post of every instance.
     */
    public static int DELAYHANDLER = 15000;
    /**
     * Bound to the looper of the thread that constructs the fragment, so the runnable runs on that
     * thread.
     */
    Handler handler = new Handler();
    // Reloads the commentary, then posts itself again with DELAYHANDLER delay
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getCommentryDetail();
            handler.postDelayed(this, DELAYHANDLER);
        }
    };

    Toolbar mToolbar;

    public CrickCommentryDetailActivityFragment() {
    }

    /**
     * The fragment must be created through this method, because getCommentryDetail reads the
     * "datapath" argument on every load and uses it as the Retrofit endpoint.
     */
    public static CrickCommentryDetailActivityFragment newInstance(String datapath, String teamname) {
        Bundle bundle = new Bundle();
        bundle.putString("datapath", datapath);
        bundle.putString("teamname", teamname);
        CrickCommentryDetailActivityFragment fragment = new CrickCommentryDetailActivityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The application context is cast to LiveCricketApp, so the manifest must declare that
        // class as the Application, or this line throws ClassCastException.
        mApp = (LiveCricketApp) getActivity().getApplicationContext();
        ads = new AdUtility(getActivity());
        View view = inflater.inflate(R.layout.fragment_crick_commentry_detail, container, false);
        initview(view);
        // The first load starts at once; the progress bar stays visible until setLayoutData hides
        // it after the first successful parse.
        getCommentryDetail();
        return view;
    }


    private void initview(View view) {
        try {

            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
            llheader = (LinearLayout) view.findViewById(R.id.llheader);
            llexpand = (LinearLayout) view.findViewById(R.id.llexpand);

            llCommentryheader = (LinearLayout) view.findViewById(R.id.llCommentryheader);
            llCommentryexpand = (LinearLayout) view.findViewById(R.id.llCommentryexpand);

            crick_type_txt = (TextView) view.findViewById(R.id.crick_type_txt);
            crick_status_txt = (TextView) view.findViewById(R.id.crick_status_txt);
            txt_src = (TextView) view.findViewById(R.id.txt_src);
            teamScore_txt = (TextView) view.findViewById(R.id.teamScore_txt);
            teamScore_txt1 = (TextView) view.findViewById(R.id.crick_bat_run);
            toss_status = (TextView) view.findViewById(R.id.toss_status);
            toss_decision = (TextView) view.findViewById(R.id.toss_decision);
            matchDetail = (TextView) view.findViewById(R.id.matchDetail);
            matchDetail1 = (TextView) view.findViewById(R.id.matchDetail1);
            CommentryDetail = (TextView) view.findViewById(R.id.CommentryDetail);
            CommentryDetail1 = (TextView) view.findViewById(R.id.CommentryDetail1);
            mom_name = (TextView) view.findViewById(R.id.mom_name);
            mrelativeMain = (RelativeLayout) view.findViewById(R.id.relativeMain);

            batsman1 = (TextView) view.findViewById(R.id.batsman1);
            batsman2 = (TextView) view.findViewById(R.id.batsman2);
            partnershipTxt = (TextView) view.findViewById(R.id.partnershipTxt);
            top_bowler = (TextView) view.findViewById(R.id.top_bowler);
            bowler1 = (TextView) view.findViewById(R.id.bowler1);
            bowler2 = (TextView) view.findViewById(R.id.bowler2);

            mCommentryList = (RecyclerView) view.findViewById(R.id.commentrylist);
            mAds = (FrameLayout) view.findViewById(R.id.framlayout);
            progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
            ads.refreshAd(true, false, (FrameLayout) view.findViewById(R.id.framlayoutfragment));
            // Schedules the first reload when the view is created. onResume replaces it with its
            // own post of the same runnable.
            handler.postDelayed(runnable, DELAYHANDLER);


    }

    /**
     * Runs on every successful reload against the same views, so each view is set or hidden on
     * every pass rather than only once.
     */
    public void setLayoutData(final LiveCricketCommentry liveCricketCommentry) {
        progressbar.setVisibility(View.GONE);
        mrelativeMain.setVisibility(View.VISIBLE);

        crick_type_txt.setText("Match : " + liveCricketCommentry.getType());
        crick_status_txt.setText(liveCricketCommentry.getMatchState());
        txt_src.setText(liveCricketCommentry.getMatchStatus());
        teamScore_txt.setText(liveCricketCommentry.getInnBtsName() + "  " + liveCricketCommentry.getInnBtRun() + "/ " + liveCricketCommentry.getInnBtWkts() + " ( " + liveCricketCommentry.getInnBtOvers() + " Over)");
        // When the second side has both runs and wickets the full line is built, e.g. name "B",
        // run "98", wickets "4", overs "12.3" gives "B  98/ 4 ( 12.3 Over)"; otherwise only the
        // side's name is shown.
        if (!TextUtils.isEmpty(liveCricketCommentry.getInnBlgRun()) && !TextUtils.isEmpty(liveCricketCommentry.getInnBlgWkts()))
            teamScore_txt1.setText(liveCricketCommentry.getInnBlgsName() + "  " + liveCricketCommentry.getInnBlgRun() + "/ " + liveCricketCommentry.getInnBlgWkts() + " ( " + liveCricketCommentry.getInnBlgOvers() + " Over)");
        else
            teamScore_txt1.setText(liveCricketCommentry.getInnBlgsName());

        batsman1.setText(liveCricketCommentry.getBtsmn1() + "  " + liveCricketCommentry.getBtsmn1run() + "(" + liveCricketCommentry.getBtsmn1ball() + ")" + "  FOUR:" + liveCricketCommentry.getBtsmn1frs() + "  SIX:" + liveCricketCommentry.getBtsmn1six());
        batsman2.setText(liveCricketCommentry.getBtsmn2() + "  " + liveCricketCommentry.getBtsmn2run() + "(" + liveCricketCommentry.getBtsmn2ball() + ")" + "  FOUR:" + liveCricketCommentry.getBtsmn2frs() + "  SIX:" + liveCricketCommentry.getBtsmn2six());
        partnershipTxt.setText("Partnership : " + liveCricketCommentry.getCurrentparship() + "  CRR:" + liveCricketCommentry.getCrr() + "  RRR:" + liveCricketCommentry.getRrr());

        // The literal text "null" is treated like an empty name, so the row is hidden in either
        // case.
        if (!TextUtils.isEmpty(liveCricketCommentry.getBtsmn1()) && !liveCricketCommentry.getBtsmn1().equals("null"))
            batsman1.setVisibility(View.VISIBLE);
        else
            batsman1.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(liveCricketCommentry.getBtsmn2()) && !liveCricketCommentry.getBtsmn2().equals("null"))
            batsman2.setVisibility(View.VISIBLE);
        else
            batsman2.setVisibility(View.GONE);

        bowler1.setText(liveCricketCommentry.getBlrs1Name() + "\n RUN:" + liveCricketCommentry.getBlrs1Run() + " WKT:" + liveCricketCommentry.getBlrs1Wickets() + " OVR:" + liveCricketCommentry.getBlrs1Over() + " MDN:" + liveCricketCommentry.getBlrs1mdns());

        // The bowler rows use a different test from the batsmen: a non-empty name and a run figure
        // that is not the text "null".
        if (!TextUtils.isEmpty(liveCricketCommentry.getBlrs1Name()) && !liveCricketCommentry.getBlrs1Run().equals("null"))
            bowler1.setVisibility(View.VISIBLE);
        else
            bowler1.setVisibility(View.GONE);

        bowler2.setText(liveCricketCommentry.getBlrs2Name() + "\n RUN:" + liveCricketCommentry.getBlrs2Run() + " WKT:" + liveCricketCommentry.getBlrs2Wickets() + " OVR:" + liveCricketCommentry.getBlrs2Over() + " MDN:" + liveCricketCommentry.getBlrs2mdns());
        if (!TextUtils.isEmpty(liveCricketCommentry.getBlrs2Name()) && !liveCricketCommentry.getBlrs2Run().equals("null"))
            bowler2.setVisibility(View.VISIBLE);
        else
            bowler2.setVisibility(View.GONE);

        // The man-of-the-match line appears only when that field is non-empty.
        if (!TextUtils.isEmpty(liveCricketCommentry.getManofthematch())) {
            mom_name.setVisibility(View.VISIBLE);
            mom_name.setText("MOM :" + liveCricketCommentry.getManofthematch());
        } else
            mom_name.setVisibility(View.GONE);

        toss_decision.setText(liveCricketCommentry.getTossWin() + " Choose " + liveCricketCommentry.getDecisn());

        // A new adapter and layout manager are built on each load, so the list is replaced with
        // the latest comments rather than added to.
        CommentryAdapter commentryAdapter = new CommentryAdapter(liveCricketCommentry.getComments(), getActivity());
        mCommentryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCommentryList.setAdapter(commentryAdapter);

        // Listeners are rebound with this snapshot so that the commentary header text shown on
        // expand uses the latest match description.
        setClickListioner(liveCricketCommentry);
    }

    /**
     * Resets both collapsible sections to closed and binds header taps that toggle them; each call
     * replaces the previous listeners, since a view keeps one click listener.
     */
    public void setClickListioner(final LiveCricketCommentry liveCricketCommentry) {


        // Every load resets the commentary section, and its headers, to collapsed.
        llCommentryexpand.setVisibility(View.GONE);
        CommentryDetail.setVisibility(View.VISIBLE);
        CommentryDetail1.setVisibility(View.GONE);
        llCommentryheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current visibility decides the direction, so the first tap after a load
                // always expands, as the reset above has just left the section GONE.
                if (llCommentryexpand.getVisibility() == View.GONE) {
                    CrickCommentryDetailActivityFragment.expand(llCommentryexpand);
                    CommentryDetail.setVisibility(View.GONE);
                    CommentryDetail1.setVisibility(View.VISIBLE);
                    // The expanded header shows the match description followed by " Commentry" on
                    // the accent colour, while the collapsed header keeps its layout text.
                    CommentryDetail1.setText(liveCricketCommentry.getMchDesc() + " Commentry");
                    CommentryDetail1.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                } else {
                    CrickCommentryDetailActivityFragment.collapse(llCommentryexpand);
                    CommentryDetail.setVisibility(View.VISIBLE);
                    CommentryDetail1.setVisibility(View.GONE);
                }
            }
        });

        // Every load resets the match detail section, and its headers, to collapsed.
        llexpand.setVisibility(View.GONE);
        matchDetail.setVisibility(View.VISIBLE);
        matchDetail1.setVisibility(View.GONE);
        llheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llexpand.getVisibility() == View.GONE) {
                    CrickCommentryDetailActivityFragment.expand(llexpand);
                    matchDetail.setVisibility(View.GONE);
                    matchDetail1.setVisibility(View.VISIBLE);
                } else {
                    CrickCommentryDetailActivityFragment.collapse(llexpand);
                    matchDetail.setVisibility(View.VISIBLE);
                    matchDetail1.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // The reload scheduled when the view was created is replaced, so one chain of reloads runs.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, DELAYHANDLER);
        Log.e("frg", "=>OnResume");

        super.onResume();
    }

    @Override
    public void onPause() {
        Log.e("frg", "=>onPause");
        try {
            // Stops the pending reload so no new fetch starts while paused; a request already sent
            // still reaches setLayoutData when it returns.
            handler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }


    public void getCommentryDetail() {
        // The feed URL comes from the arguments set in newInstance and is read again on every
        // load.
        String path = getArguments().getString("datapath");
        IApiMethods service;
        // A new RestAdapter is built on each call with the feed URL as its endpoint and logging
        // turned off.
        RestAdapter adapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setEndpoint(path)
                .build();
        service = adapter.create(IApiMethods.class);
        // Retrofit 1 sends the request off the main thread and, on Android, delivers the callback
        // on the main thread, which lets setLayoutData touch views directly.
        service.getCommentryDetail(new Callback<Response>() {
            @Override
            public void success(Response list, Response response) {
                try {
                    // The body is read as a plain string because LiveScoreCommentryParsing parses
                    // it as XML; any exception while reading, parsing or filling views is printed
                    // and the screen keeps its previous state.
                    String str = NetworkUtility.getStringFromInputStream(list.getBody().in());
                    xmlParsingData(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // A failed request changes nothing on screen; the next scheduled run of the runnable
            // tries again.
            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * Parses the whole feed into one snapshot and passes it straight to setLayoutData.
     */
    private void xmlParsingData(String str) {


        LiveCricketCommentry mCricketNew = new LiveScoreCommentryParsing(str).setXmlParsingData();
        setLayoutData(mCricketNew);

    }

    // Animates the view's height from 1px up to its measured height
    public static void expand(final View v) {
        // The width is fixed to the parent's width and the height left unspecified, so the measure
        // gives the full content height even while the view is GONE.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();
        // The height is set to 1 before the view is made visible so the first frame does not flash
        // at full size.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At time 1 the height becomes WRAP_CONTENT so later content changes can resize
                // the view; before that it grows linearly, e.g. a 300 px target is 150 px at time
                // 0.5.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the animation framework that the view's bounds change, so
                // the parent lays out again each frame.
                return true;
            }
        };
        // Duration is the height in density-independent pixels taken as milliseconds, e.g. 300 px
        // at density 2.0 gives 150 ms.
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    // Animates the view's height down to zero and then hides it
    public static void collapse(final View v) {
        // The last measured height is the view's current height, which is where the shrink starts.
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // Height falls linearly, e.g. from 300 px it is 300 - 75 = 225 px at time
                    // 0.25; at time 1 the view is hidden instead of sized, and expand later resets
                    // the height to 1 before showing it again.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Uses the same rule as expand, so collapsing a 300 px section at density 2.0 takes 150
        // ms.
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }
}
