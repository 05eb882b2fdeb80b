/*
 * Shows the matches of one series. It fetches the whole schedule again, keeps the matches whose
 * series_id equals the filter extra in schedule order, and lists them with ScheduleAdapter. On
 * failure only the spinner is hidden.
 */
package com.ac.livecricket.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.ac.livecricket.LiveCricketApp;
import com.ac.livecricket.R;
import com.ac.livecricket.adapter.ScheduleAdapter;
import com.ac.livecricket.model.ScheduleModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The scheduled matches of one series: its id is the extra "filter", its name "title".
 */
public class SelectedItemListActivity extends ParentActivity {

	RecyclerView mainRecycler;
	ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String seriesId = getIntent().getStringExtra("filter");
		// The toolbar title comes straight from the title extra, with no lookup.
		mainRecycler = setListContent(getIntent().getStringExtra("title"));
		progressBar = (ProgressBar) findViewById(R.id.progressbar);

		((LiveCricketApp) getApplication()).getApiMethods().getSchedule(new Callback<JsonElement>() {
			@Override
			public void success(JsonElement schedule, Response response) {
				progressBar.setVisibility(View.GONE);
				List<ScheduleModel.MatchesBean> matches = new ArrayList<>();
				for (ScheduleModel.MatchesBean match : new Gson().fromJson(schedule, ScheduleModel.class).getMatches()) {
					// The comparison is exact and case-sensitive, and a series with no matching
					// entry gives an empty list.
					if (match.getSeries_id().equals(seriesId)) {
						matches.add(match);
					}
				}
				mainRecycler.setAdapter(new ScheduleAdapter(matches, SelectedItemListActivity.this));
			}

			@Override
			public void failure(RetrofitError error) {
				progressBar.setVisibility(View.GONE);
			}
		});
	}
}
