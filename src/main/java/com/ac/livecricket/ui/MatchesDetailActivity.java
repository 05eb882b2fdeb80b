/*
 * Shows current or upcoming matches, chosen by the matchFlag extra. For "2" it places
 * CurrentMatchDetailFragment in the container and returns. For any other value, including a
 * missing extra, it inflates the list layout into the container, fetches the match JSON, and
 * replaces the data of ArchiveMatchDetailAdapter with the parsed list. Pull to refresh runs the
 * same fetch again. Each fetch hides the spinner and stops the refresh indicator on both success
 * and failure.
 */
package com.ac.livecricket.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.ac.livecricket.R;
import com.ac.livecricket.adapter.ArchiveMatchDetailAdapter;
import com.ac.livecricket.fragment.CurrentMatchDetailFragment;
import com.ac.livecricket.model.ArchiveMatchesResponse;
import com.ac.livecricket.rectro.IApiMethods;
import com.ac.livecricket.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Current matches (extra "matchFlag" "2") or upcoming matches ("1") as match cards.
 */
public class MatchesDetailActivity extends ParentActivity {

	/**
	 * Endpoint of currentmatches.json and archivematches.json. Ends with a slash.
	 */
	public static String BASE_MATCH_URL = "http://synd.cricbuzz.com/j2me/1.0/";

	/**
	 * These fields are set only on the upcoming path. On the current path they stay null and
	 * getUpcomingMatches is never called.
	 */
	SwipeRefreshLayout swipeLayout;
	ProgressBar progressBar;
	ArchiveMatchDetailAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_matches_detail);
		// Calling equals on the literal means a null extra counts as upcoming rather than
		// throwing.
		boolean current = "2".equals(getIntent().getStringExtra("matchFlag"));
		setToolbar(getString(current ? R.string.current_matches : R.string.upcoming_matches));

		if (current) {
			// The fragment is added only on a fresh start, because after rotation the fragment
			// manager restores the first one and adding again would stack a second copy.
			if (savedInstanceState == null) {
				getSupportFragmentManager().beginTransaction()
						.add(R.id.container, new CurrentMatchDetailFragment()).commit();
			}
			return;
		}
		// With attachToRoot true, inflate adds the layout to the container and returns the
		// container, so the findViewById calls below search inside it.
		View list = getLayoutInflater().inflate(R.layout.fragment_matches,
				(ViewGroup) findViewById(R.id.container), true);
		progressBar = (ProgressBar) list.findViewById(R.id.progressbar);
		swipeLayout = (SwipeRefreshLayout) list.findViewById(R.id.swipeLayout);
		RecyclerView recyclerView = (RecyclerView) list.findViewById(R.id.matchrecyclerview);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// The adapter starts empty so the list is on screen before the first answer;
		// getUpcomingMatches later swaps in the data.
		adapter = new ArchiveMatchDetailAdapter(this, new ArrayList<ArchiveMatchesResponse>());
		recyclerView.setAdapter(adapter);
		swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getUpcomingMatches();
			}
		});
		getUpcomingMatches();
	}

	/**
	 * A new RestAdapter is built on every call, including each refresh.
	 */
	public void getUpcomingMatches() {
		IApiMethods api = new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.NONE)
				.setEndpoint(BASE_MATCH_URL).build().create(IApiMethods.class);
		api.getUpcomingMatchDetails(new Callback<Response>() {
			@Override
			public void success(Response response, Response response2) {
				progressBar.setVisibility(View.GONE);
				swipeLayout.setRefreshing(false);
				// The TypeToken carries List<ArchiveMatchesResponse> past erasure, so Gson builds
				// typed items instead of maps.
				List<ArchiveMatchesResponse> matches = new Gson().fromJson(
						Utils.convertResponseToString(response),
						new TypeToken<List<ArchiveMatchesResponse>>() {
						}.getType());
				adapter.setUpdatedData(matches);
			}

			@Override
			public void failure(RetrofitError error) {
				progressBar.setVisibility(View.GONE);
				swipeLayout.setRefreshing(false);
			}
		});
	}
}
