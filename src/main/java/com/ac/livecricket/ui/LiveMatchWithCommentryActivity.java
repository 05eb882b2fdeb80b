/*
 * Lists live, upcoming and recent matches. onCreate shows the list screen, fetches the XML feed
 * once through Retrofit, turns each match element into a LiveUpcoming with parseMatches, and hands
 * the list to LiveMatchCommentryAdapter. On failure only the spinner is hidden, so the list stays
 * blank. parseMatches is static and uses no activity state, so it can parse the same feed
 * elsewhere.
 */
package com.ac.livecricket.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.ac.livecricket.R;
import com.ac.livecricket.adapter.LiveMatchCommentryAdapter;
import com.ac.livecricket.model.LiveUpcoming;
import com.ac.livecricket.rectro.IApiMethods;
import com.ac.livecricket.utils.Utils;
import com.ac.livecricket.utils.XMLParser;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Live, upcoming and recent matches from LiveUpcomingRecent.xml, each with its commentary and
 * quick scorecard.
 */
public class LiveMatchWithCommentryActivity extends ParentActivity {

	/**
	 * Endpoint of the downloadedXML feeds. Ends with a slash.
	 */
	public static String BASEURL = "http://synd.cricbuzz.com/";

	/**
	 * mainRecycler is set in onCreate before the request starts, so the callback can always reach
	 * it.
	 */
	RecyclerView mainRecycler;
	ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainRecycler = setListContent(getString(R.string.live_matches));
		progressBar = (ProgressBar) findViewById(R.id.progressbar);

		// BASEURL is also the endpoint of WebActivity's quick scorecard, so changing it moves both
		// requests.
		RestAdapter restAdapter = new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.NONE)
				.setEndpoint(BASEURL).build();
		// In Retrofit 1 an asynchronous callback runs on the main thread, which is why success and
		// failure touch views directly.
		restAdapter.create(IApiMethods.class).getFirstDetailData(new Callback<Response>() {
			@Override
			public void success(Response response, Response response2) {
				progressBar.setVisibility(View.GONE);
				// The whole answer is read into one string, and parseMatches then builds the DOM
				// on the main thread before the adapter is set.
				mainRecycler.setAdapter(new LiveMatchCommentryAdapter(
						parseMatches(Utils.convertResponseToString(response)),
						LiveMatchWithCommentryActivity.this));
			}

			@Override
			public void failure(RetrofitError error) {
				progressBar.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * One LiveUpcoming for each match element; a missing element reads as "".
	 */
	public static List<LiveUpcoming> parseMatches(String xml) {
		XMLParser parser = new XMLParser();
		// getElementsByTagName finds match elements at any depth in document order, so the list
		// follows the order of the feed.
		NodeList matches = parser.getDomElement(xml).getElementsByTagName("match");
		List<LiveUpcoming> list = new ArrayList<>();
		// A feed with no match elements yields an empty list rather than null.
		for (int i = 0; i < matches.getLength(); i++) {
			// The cast holds because getElementsByTagName returns only Element nodes.
			Element e = (Element) matches.item(i);
			LiveUpcoming match = new LiveUpcoming();
			match.setType(parser.getElementValue(parser.getNodeValue(e, "type")));
			match.setStatus(parser.getElementValue(parser.getNodeValue(e, "status")));
			match.setCategory(parser.getElementValue(parser.getNodeValue(e, "category")));
			match.setTeama(parser.getElementValue(parser.getNodeValue(e, "teama")));
			match.setTeamb(parser.getElementValue(parser.getNodeValue(e, "teamb")));
			match.setFI(parser.getElementValue(parser.getNodeValue(e, "FI")));
			// The FITeam element goes into the model's vFITeam field.
			match.setvFITeam(parser.getElementValue(parser.getNodeValue(e, "FITeam")));
			match.setSI(parser.getElementValue(parser.getNodeValue(e, "SI")));
			match.setSITeam(parser.getElementValue(parser.getNodeValue(e, "SITeam")));
			match.setTI(parser.getElementValue(parser.getNodeValue(e, "TI")));
			match.setTITeam(parser.getElementValue(parser.getNodeValue(e, "TITeam")));
			match.setFOI(parser.getElementValue(parser.getNodeValue(e, "FOI")));
			match.setFOITeam(parser.getElementValue(parser.getNodeValue(e, "FOITeam")));
			match.setBatsmen1(parser.getElementValue(parser.getNodeValue(e, "batsmen1")));
			match.setBatsmen2(parser.getElementValue(parser.getNodeValue(e, "batsmen2")));
			match.setVenue(parser.getElementValue(parser.getNodeValue(e, "venue")));
			match.setFile(parser.getElementValue(parser.getNodeValue(e, "file")));
			list.add(match);
		}
		return list;
	}
}
