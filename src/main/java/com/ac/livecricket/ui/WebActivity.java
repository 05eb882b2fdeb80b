/*
 * Shows a WebView in one of two modes chosen by extras. In scorecard mode it downloads the match's
 * quick-scorecard file by name and loads the returned text as HTML, with the feed endpoint as base
 * URL. In news mode it opens the given URL. Scorecard wins when both flags are "true", and with
 * neither flag the page stays blank.
 */
package com.ac.livecricket.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ac.livecricket.R;
import com.ac.livecricket.rectro.IApiMethods;
import com.ac.livecricket.utils.Utils;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A web page in the app. With "news" = "true" it opens the article at "url"; with "Scorecard" =
 * "true" it shows the quick scorecard of the match whose feed file is "matchid", titled
 * "matchTitle".
 */
public class WebActivity extends ParentActivity {

	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		boolean scorecard = "true".equals(getIntent().getStringExtra("Scorecard"));
		setToolbar(scorecard ? getIntent().getStringExtra("matchTitle") : getString(R.string.news));
		webView = (WebView) findViewById(R.id.webview);
		// A plain WebViewClient keeps link taps inside this WebView instead of handing them to
		// another app.
		webView.setWebViewClient(new WebViewClient());

		if (scorecard) {
			RestAdapter restAdapter = new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.NONE)
					.setEndpoint(LiveMatchWithCommentryActivity.BASEURL).build();
			// The file name is the matchid extra with ".xml" appended; for example, matchid "abc"
			// requests "abc.xml" under BASEURL.
			restAdapter.create(IApiMethods.class).getQuickDetail(
					getIntent().getStringExtra("matchid") + ".xml", new Callback<Response>() {
						@Override
						public void success(Response response, Response response2) {
							// Giving the feed endpoint as base URL lets relative links and images
							// in the returned page resolve against it.
							webView.loadDataWithBaseURL(LiveMatchWithCommentryActivity.BASEURL,
									Utils.convertResponseToString(response), "text/html", "UTF-8", null);
						}

						@Override
						public void failure(RetrofitError error) {
						}
					});
		} else if ("true".equals(getIntent().getStringExtra("news"))) {
			// News mode hands the URL to the WebView unchanged.
			webView.loadUrl(getIntent().getStringExtra("url"));
		}
	}
}
