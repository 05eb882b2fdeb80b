/*
 * Hosts the scorecard of one match as tabs, one page per innings. onCreateView reads datapath,
 * teamname and teamid, and initview wires pull-to-refresh and starts the first load.
 * loadCricketScorecard fetches JSON from Const.BASE_URL_CRICK_SCORE plus the part of datapath
 * after "match/", parses it with Gson and calls setScoreData. setScoreData builds a new
 * ViewPagerAdapter with one CrickScorcardDetailFragment for each innings present, reverses the
 * order so the last innings comes first, and replaces the pager's adapter. Each refresh repeats
 * the whole path.
 */
package com.ac.livecricket.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ac.livecricket.LiveCricketApp;
import com.ac.livecricket.R;
import com.ac.livecricket.model.Const;
import com.ac.livecricket.model.ScorecardResponseModel;
import com.ac.livecricket.rectro.IApiMethods;
import com.ac.livecricket.utils.AdUtility;
import com.ac.livecricket.utils.CrickPrefernces;
import com.ac.livecricket.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CrickScorcardFragment extends Fragment {

    /**
     * teamname and teamid are only logged here; datapath must contain "match/" for the load to
     * build its endpoint.
     */
    String datapath, teamname, teamid;
    /**
     * Latest parsed result, overwritten by each successful load.
     */
    ScorecardResponseModel responseModel;
    TabLayout tabsDetailed;
    ViewPager viewpagerDetailed;
    SwipeRefreshLayout swipeLayout;
    ProgressBar mProgressbar;
    LiveCricketApp mApp;
    CrickPrefernces mPref;
    AdUtility ads;

    /**
     * Arguments are kept in a Bundle, so the fragment reads them in onCreateView.
     */
    public static CrickScorcardFragment newInstance(String datapath, String teamname, String teamid) {
        Bundle bundle = new Bundle();
        bundle.putString("datapath", datapath);
        bundle.putString("teamname", teamname);
        bundle.putString("teamid", teamid);
        CrickScorcardFragment fragment = new CrickScorcardFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scorcard, container, false);
        mApp = (LiveCricketApp) getActivity().getApplicationContext();
        mPref = new CrickPrefernces(getActivity());

        ads = new AdUtility(getActivity());

        datapath = getArguments().getString("datapath");
        teamname = getArguments().getString("teamname");
        teamid = getArguments().getString("teamid");
        Log.e("scorecarddetail", "=>" + datapath + " == " + teamname + " == " + teamid);
        initview(view);
        return view;

    }

    //init View
    public void initview(View view) {
        tabsDetailed = (TabLayout) view.findViewById(R.id.tabsDetailed);
        viewpagerDetailed = (ViewPager) view.findViewById(R.id.viewpagerDetailed);
        //SetRefrsh
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        // Pulling down reruns the same load; the load then shows the swipe spinner instead of the
        // progress bar.
        swipeLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        loadCricketScorecard();
                    }
                }
        );
        mProgressbar = (ProgressBar) view.findViewById(R.id.progressbar);
        // The first load runs only after swipeLayout and mProgressbar are bound, since the load
        // reads both.
        loadCricketScorecard();
    }

    public void loadCricketScorecard() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the bar is shown
        // only for other loads.
        if (!swipeLayout.isRefreshing()) {
            mProgressbar.setVisibility(View.VISIBLE);
        }
        // For example, "x/match/55/" gives "55/" as arrayPaths[1], which is appended to the base
        // URL.
        String arrayPaths[] = datapath.split("match/");
        RestAdapter restBuilder = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.NONE).setEndpoint(Const.BASE_URL_CRICK_SCORE + arrayPaths[1])
                .build();
        IApiMethods service = restBuilder.create(IApiMethods.class);
        service.getScorecardDetail(new Callback<Response>() {
            @Override
            public void success(Response scorecard, Response response2) {
                Gson g = new Gson();
                responseModel = g.fromJson(Utils.convertResponseToString(scorecard), ScorecardResponseModel.class);
                // The spinner and bar are cleared on both success and failure, so neither stays on
                // after the request ends.
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                // A null model or null innings still reaches the pager, but as an adapter with no
                // pages.
                setScoreData(responseModel);
                mProgressbar.setVisibility(View.GONE);
            }

            @Override
            public void failure(RetrofitError error) {
                error.printStackTrace();
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                mProgressbar.setVisibility(View.GONE);
                // After the user has left, the fragment has no activity to show the toast in.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Check Network Connection", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Builds the pages and then replaces the pager's adapter; if building throws, the trace is
     * printed and whatever adapter was made so far is still used.
     */
    private void setScoreData(ScorecardResponseModel scoreDetail) {
        ViewPagerAdapter adapter = null;
        try {
            // Pages are nested in this fragment, so its child fragment manager keeps them.
            adapter = new ViewPagerAdapter(getChildFragmentManager());

            if (getActivity().getSupportFragmentManager() != null) {
                if (scoreDetail != null) {
                    if (scoreDetail.getInnings() != null) {
                        if (scoreDetail.getInnings().get_$1() != null) {
                            // Every page gets the same model and its own index; the tab title is
                            // that innings' batting team.
                            adapter.addFragment(CrickScorcardDetailFragment.newInstance(scoreDetail, "0"), scoreDetail.getInnings().get_$1().getBattingteam());
                        }

                        if (scoreDetail.getInnings().get_$2() != null) {
                            adapter.addFragment(CrickScorcardDetailFragment.newInstance(scoreDetail, "1"), scoreDetail.getInnings().get_$2().getBattingteam());
                        }

                        if (scoreDetail.getInnings().get_$3() != null) {
                            adapter.addFragment(CrickScorcardDetailFragment.newInstance(scoreDetail, "2"), scoreDetail.getInnings().get_$3().getBattingteam());
                        }

                        if (scoreDetail.getInnings().get_$4() != null) {
                            adapter.addFragment(CrickScorcardDetailFragment.newInstance(scoreDetail, "3"), scoreDetail.getInnings().get_$4().getBattingteam());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adapter != null) {
            try {
                // Both lists are reversed together so each title stays with its page; with innings
                // 1, 2 and 3 present, the tabs read 3, 2, 1.
                Collections.reverse(adapter.mFragmentList);
                Collections.reverse(adapter.mFragmentTitleList);

                // setupWithViewPager builds the tabs from getPageTitle, so the titles must be in
                // their final order before this call.
                viewpagerDetailed.setAdapter(adapter);
                tabsDetailed.setupWithViewPager(viewpagerDetailed);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {


        Log.e("frg", "=>onPause");

        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds two parallel lists, pages and titles, that addFragment keeps the same length so that a
     * position indexes both.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {

                // Returns the fragment made in setScoreData for this position rather than a new
                // one.
                return mFragmentList.get(position);

        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }


        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports every page as gone, so the pager drops and rebuilds its pages when the data
            // set changes.
            return POSITION_NONE;
        }
    }
}
