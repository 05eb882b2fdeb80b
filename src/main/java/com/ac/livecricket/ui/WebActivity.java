package com.ac.livecricket.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		webView = (WebView) findViewById(R.id.webview);
		webView.setWebViewClient(new WebViewClient());

		if ("true".equals(getIntent().getStringExtra("Scorecard"))) {
			getSupportActionBar().setTitle(getIntent().getStringExtra("matchTitle"));
			RestAdapter restAdapter = new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.NONE)
					.setEndpoint(LiveMatchWithCommentryActivity.BASEURL).build();
			restAdapter.create(IApiMethods.class).getQuickDetail(
					getIntent().getStringExtra("matchid") + ".xml", new Callback<Response>() {
						@Override
						public void success(Response response, Response response2) {
							webView.loadDataWithBaseURL(LiveMatchWithCommentryActivity.BASEURL,
									Utils.convertResponseToString(response), "text/html", "UTF-8", null);
						}

						@Override
						public void failure(RetrofitError error) {
						}
					});
		} else if ("true".equals(getIntent().getStringExtra("news"))) {
			webView.loadUrl(getIntent().getStringExtra("url"));
		}
	}
}
