/*
 * Fetches the whole schedule through the app-wide API object and reduces its matches to one
 * SeriesModel per series id, in order of first appearance, then lists them with SchedularAdapter.
 * On failure only the spinner is hidden.
 */
package com.ac.livecricket.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.ac.livecricket.LiveCricketApp;
import com.ac.livecricket.R;
import com.ac.livecricket.adapter.SchedularAdapter;
import com.ac.livecricket.model.ScheduleModel;
import com.ac.livecricket.model.SeriesModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The schedule's series, each once, in the order the schedule first names them.
 */
public class SchedualActivity extends ParentActivity {

	RecyclerView mainRecycler;
	ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainRecycler = setListContent(getString(R.string.schedule));
		progressBar = (ProgressBar) findViewById(R.id.progressbar);

		((LiveCricketApp) getApplication()).getApiMethods().getSchedule(new Callback<JsonElement>() {
			@Override
			public void success(JsonElement schedule, Response response) {
				progressBar.setVisibility(View.GONE);
				// LinkedHashMap keeps insertion order. For example, matches of series A, B, A, C
				// give the list A, B, C.
				Map<String, SeriesModel> series = new LinkedHashMap<>();
				// Gson converts the already parsed JsonElement tree, so the text is not parsed a
				// second time.
				for (ScheduleModel.MatchesBean match : new Gson().fromJson(schedule, ScheduleModel.class).getMatches()) {
					// Only a series' first match sets its name, so a later match with the same id
					// and a different series_name changes nothing.
					if (!series.containsKey(match.getSeries_id())) {
						series.put(match.getSeries_id(), new SeriesModel(match.getSeries_id(), match.getSeries_name()));
					}
				}
				mainRecycler.setAdapter(new SchedularAdapter(new ArrayList<>(series.values()), SchedualActivity.this));
			}

			@Override
			public void failure(RetrofitError error) {
				progressBar.setVisibility(View.GONE);
			}
		});
	}
}
