/*
 * Fetches cricket headlines once when the screen opens and lists them with NewsAdapter. The
 * request passes a source and an API key taken from string resources. Only the answer's articles
 * array is mapped to NewsModel items; its other keys are ignored. On failure the spinner is hidden
 * and the list stays blank.
 */
package com.ac.livecricket.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.ac.livecricket.R;
import com.ac.livecricket.adapter.NewsAdapter;
import com.ac.livecricket.model.Const;
import com.ac.livecricket.model.NewsModel;
import com.ac.livecricket.rectro.IApiMethods;
import com.ac.livecricket.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Cricket headlines from the news feed at Const.NEWS_URL; a tap opens the article.
 */
public class NewsActivity extends ParentActivity {

	RecyclerView mainRecycler;
	ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainRecycler = setListContent(getString(R.string.news));
		progressBar = (ProgressBar) findViewById(R.id.progressbar);

		RestAdapter restAdapter = new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.NONE)
				.setEndpoint(Const.NEWS_URL).build();
		// The source and key come from string resources, so changing them needs no code change.
		restAdapter.create(IApiMethods.class).getNewsDetails(getString(R.string.news_source),
				getString(R.string.news_api_key), new Callback<Response>() {
					@Override
					public void success(Response response, Response response2) {
						progressBar.setVisibility(View.GONE);
						// The body is parsed into a tree first so that only the articles member is
						// converted, with the TypeToken keeping the List<NewsModel> element type.
						List<NewsModel> articles = new Gson().fromJson(JsonParser
										.parseString(Utils.convertResponseToString(response))
										.getAsJsonObject().get("articles"),
								new TypeToken<List<NewsModel>>() {
								}.getType());
						mainRecycler.setAdapter(new NewsAdapter(articles, NewsActivity.this));
					}

					@Override
					public void failure(RetrofitError error) {
						progressBar.setVisibility(View.GONE);
					}
				});
	}
}
