/*
 * Loads a list of current matches from a remote endpoint and shows it in a RecyclerView with
 * pull-to-refresh. onCreateView wires the views and starts the first request. The swipe listener
 * and the handler's runnable call the same getCurrentMatchDetails method. That method builds a
 * Retrofit 1 client and reads the raw body as a string. setResponsetomodel then parses it with
 * Gson into ArchiveMatchesResponse items and installs a fresh adapter. expand and collapse are
 * static height animations that use no fragment state.
 */
package com.ac.livecricket.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ac.livecricket.R;
import com.ac.livecricket.adapter.ArchiveMatchDetailAdapter;
import com.ac.livecricket.model.ArchiveMatchesResponse;
import com.ac.livecricket.rectro.IApiMethods;
import com.ac.livecricket.ui.MatchesDetailActivity;
import com.ac.livecricket.utils.AdUtility;
import com.ac.livecricket.utils.NetworkUtility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CurrentMatchDetailFragment extends Fragment {
    RecyclerView matchUpcomimgDetails;
    Toolbar mToolbar;
    ProgressBar progressBar;
    RecyclerView matchrecyclerview;
    ArchiveMatchDetailAdapter adapter;
    SwipeRefreshLayout mswipeLayout;
    List<ArchiveMatchesResponse> list;
    public static int DELAYHANDLER=15*1000;

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment, so a
     * posted runnable runs on that thread.
     */
    Handler handler = new Handler();
    /**
     * Running this repeats the same fetch that the first load and pull-to-refresh use, so each run
     * replaces the whole list.
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            getCurrentMatchDetails();
        }
    };
    LinearLayoutManager layoutManager = null;
    AdUtility ads;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ads = new AdUtility(getActivity());
        View fragmentView = inflater.inflate(R.layout.fragment_matches, container, false);
        matchrecyclerview = (RecyclerView) fragmentView.findViewById(R.id.matchrecyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        matchrecyclerview.setLayoutManager(manager);
        matchrecyclerview.setItemAnimator(new DefaultItemAnimator());

        progressBar = (ProgressBar) fragmentView.findViewById(R.id.progressbar);
        mswipeLayout = (SwipeRefreshLayout) fragmentView.findViewById(R.id.swipeLayout);
        // The indicator is switched off right after the request is started, not when it ends. The
        // callbacks' isRefreshing checks therefore usually find it already off.
        mswipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCurrentMatchDetails();
                mswipeLayout.setRefreshing(false);
            }
        });
        initview(fragmentView);

        // First load. The progress bar stays visible until the request ends.
        getCurrentMatchDetails();

        return fragmentView;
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
    }

    @Override
    public void onResume() {
        Log.e("frg","=>"+"OnResume");
        super.onResume();

    }

    @Override
    public void onPause() {
        Log.e("frg","=>onPause");
        try {
            // removeCallbacks does nothing when no post of this runnable is queued, so this call
            // is harmless even if nothing was ever scheduled.
            handler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();

    }

    /**
     * Builds a new RestAdapter on every call. Success reads the raw body and passes it to the
     * parser. Failure clears the indicators and says so; the list already shown stays as it was.
     */
    public void getCurrentMatchDetails(){

        RestAdapter restAdapter=new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.NONE)
                .setEndpoint(MatchesDetailActivity.BASE_MATCH_URL)
                .build();
        IApiMethods  mLocalApiMethod=restAdapter.create(IApiMethods.class);
        mLocalApiMethod.getCurrentMatchDetails(new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                // Retrofit 1 on Android delivers callbacks on the main thread, so view calls here
                // need no thread switch.
                if(mswipeLayout.isRefreshing()){
                    mswipeLayout.setRefreshing(false);
                }
                try {
                    // The progress bar is hidden only after the body has been read. If reading or
                    // parsing throws, the catch just prints the trace, the bar stays visible and
                    // the old list remains.
                    String responseStr=NetworkUtility.getStringFromInputStream(response.getBody().in());
                    progressBar.setVisibility(View.GONE);
                    setResponsetomodel(responseStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if(mswipeLayout.isRefreshing()){
                    mswipeLayout.setRefreshing(false);
                }
                progressBar.setVisibility(View.GONE);
                // The callback can arrive after the fragment has been detached, when getActivity()
                // returns null and no Toast context exists.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Check Network Connection", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Each call builds a new adapter from the parsed list and sets it on the RecyclerView. The
     * list and adapter fields are never updated by this path.
     */
    private void setResponsetomodel(String responseStr) {

        if(mswipeLayout.isRefreshing()){
            mswipeLayout.setRefreshing(false);
        }
        // The anonymous TypeToken subclass keeps the generic element type past erasure, so Gson
        // builds ArchiveMatchesResponse objects rather than maps.
        Type listType= new TypeToken<List<ArchiveMatchesResponse>>(){}.getType();
        List<ArchiveMatchesResponse> matchList = new Gson().fromJson(responseStr, listType);
        Log.e("response", "size=>" + matchList.size());
        ArchiveMatchDetailAdapter mCurrentMatchDetailAdapter=new ArchiveMatchDetailAdapter(getActivity(), matchList);
        matchrecyclerview.setAdapter(mCurrentMatchDetailAdapter);
    }


    /**
     * Measures the view at its parent's exact width with unbounded height to find its natural
     * height, then grows it from 1 px to that height.
     */
    public static void expand(final View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // This is in pixels and also drives the duration. For example, 300 px at density 2.0 gives
        // a 150 ms animation, about 1 dp per millisecond.
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the final frame the height switches to WRAP_CONTENT instead of the measured
                // number, so the view can resize later when its content changes.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int)(targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Shrinks the view linearly from its last measured height and hides it on the final frame.
     * expand resets the height to 1 before showing it again.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    v.setVisibility(View.GONE);
                }else{
                    // For example, with an initialHeight of 200 px at interpolatedTime 0.25, the
                    // height becomes 200 - 50 = 150 px.
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int)(initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }


}
