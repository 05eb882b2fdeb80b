/*
 * Main screen: lists current matches from a JSON feed in a RecyclerView and keeps the list fresh.
 * setMainMethodForLive is the single entry for loading. It runs from onCreate, the Handler timer,
 * swipe-to-refresh and the snackbar retry. It either fetches currentmatches.json or, when offline,
 * redisplays the JSON string cached in pref. Both paths end in setResponsetomodel, which hands the
 * parsed list to the shared ArchiveMatchDetailAdapter. The navigation drawer holds plain TextViews
 * that open other screens alongside two interstitial helpers, ads and the inherited fbads; back
 * closes the drawer or opens an exit dialog.
 */
package com.ac.livecricket.ui;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ac.livecricket.R;
import com.ac.livecricket.adapter.ArchiveMatchDetailAdapter;
import com.ac.livecricket.model.ArchiveMatchesResponse;
import com.ac.livecricket.rectro.IApiMethods;
import com.ac.livecricket.utils.AdUtility;
import com.ac.livecricket.utils.CrickPrefernces;
import com.ac.livecricket.utils.MenuUtility;
import com.ac.livecricket.utils.NetworkUtility;
import com.ac.livecricket.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DrawerActivity extends ParentActivity implements
		NavigationView.OnNavigationItemSelectedListener {

	TextView news_txt, rate_txt, fixture_txt, scoreboard_txt;
	/**
	 * drawer is the mainappbar content view that onDrawerSlide scales and moves and that anchors
	 * the snackbar; the DrawerLayout is looked up separately, into local variables that shadow
	 * this name.
	 */
	RelativeLayout drawer, fbadView;
	RecyclerView mainRecycler;
	TextView currentMatches, upcomingMatches;
	DrawerLayout drawerlayout;
	SwipeRefreshLayout swipeLayout;

	/**
	 * Scale of the main content when the drawer is fully open.
	 */
	private static final float END_SCALE = 0.7f;
	HorizontalScrollView horizontal_scroll;
	ProgressBar progressbar;

	AdUtility ads;
	ArchiveMatchDetailAdapter mAdapter;
	/**
	 * Starts empty and is handed to the adapter in findviewid; later data arrives through
	 * mAdapter.setUpdatedData.
	 */
	List<ArchiveMatchesResponse> myModelList = new ArrayList<>();
	LinearLayout llHorizontal;
	/**
	 * Each run loads once and does not repost itself. Only a successful fetch while resumed arms
	 * it again, so after a failure, an offline load or a parse error the cycle stops. It restarts
	 * at the next onResume, swipe or retry.
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {

			setMainMethodForLive();
		}
	};
	/**
	 * Created during construction on the main thread, so posted runs execute there and may touch
	 * views.
	 */
	Handler handler = new Handler();
	/**
	 * First delay in milliseconds, used by onCreate, onStart and onResume; after a successful
	 * fetch the next delay is 15000.
	 */
	public static int REFRESHRATE = 9000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drawer_activity);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ads = new AdUtility(DrawerActivity.this);
		findviewid();
		swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				setMainMethodForLive();
			}
		});
		NetworkUtility.generateHashkey(DrawerActivity.this);
		// onCreate, onStart and onResume each post the runnable, so at launch several copies can
		// wait for the same 9 s; a single removeCallbacks clears every copy.
		handler.postDelayed(runnable, REFRESHRATE);

		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer,
				toolbar, R.string.navigation_drawer_open,
				R.string.navigation_drawer_close);
		drawer.setDrawerListener(toggle);
		toggle.syncState();
		fbads.loadOnlyInterstitial();
		NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);
		setNavigationLayout(navigationView);

		setMainMethodForLive();
		llHorizontal.setVisibility(View.GONE);
	}

	public void findviewid() {
		mainRecycler = (RecyclerView) findViewById(R.id.mainrecyclerview);
		drawer = (RelativeLayout) findViewById(R.id.mainappbar);
		fbadView = (RelativeLayout) findViewById(R.id.fbad);
		swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
		fixture_txt = (TextView) findViewById(R.id.fixture_txt);
		scoreboard_txt = (TextView) findViewById(R.id.scoreboard_txt);
		news_txt = (TextView) findViewById(R.id.news_txt);
		rate_txt = (TextView) findViewById(R.id.rate_txt);
		horizontal_scroll = (HorizontalScrollView) findViewById(R.id.horizontal_scroll);
		progressbar = (ProgressBar) findViewById(R.id.progressbar);
		llHorizontal = (LinearLayout) findViewById(R.id.llHorizontal);
		// ads must already exist here, which is why onCreate builds the AdUtility before calling
		// findviewid.
		ads.loadOnlyInterstitial();
		mAdapter = new ArchiveMatchDetailAdapter(DrawerActivity.this,
				myModelList);
		mainRecycler.setLayoutManager(new LinearLayoutManager(
				DrawerActivity.this));
		mainRecycler.setAdapter(mAdapter);
	}

	public void setMainMethodForLive() {
		try {
			Log.e("method", "called");
			// Connectivity is only checked here; the request itself can still fail and then ends
			// in getLiveDataScore's failure branch.
			if (Utils.isConnectingToInternet(DrawerActivity.this)) {
				getLiveDataScore();
			} else {
				// If the cached string fails to parse, the exception skips the snackbar below and
				// lands in the outer catch; setResponsetomodel has already stopped the spinner by
				// then.
				setResponsetomodel(pref
						.getPreferences(CrickPrefernces.livecricket));
				Snackbar
						.make(drawer, "No Network Available",
								5000)
						.setAction("RETRY", new View.OnClickListener() {
							@Override
							public void onClick(View v) {

								setMainMethodForLive();
							}
						}).show();
				if (swipeLayout.isRefreshing()) {
					swipeLayout.setRefreshing(false);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Makes the shortcut row's scroll view visible and wires its four labels. The scoreboard label
	 * checks connectivity first and shows a toast instead of opening the commentary screen when
	 * offline.
	 */
	private void topMenu() {
		horizontal_scroll.setVisibility(View.VISIBLE);
		fixture_txt.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				startActivity(new Intent(DrawerActivity.this,
						SchedualActivity.class));
				overridePendingTransition(R.anim.slide_up, R.anim.stay);
			}
		});

		scoreboard_txt.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (Utils.isConnectingToInternet(DrawerActivity.this)) {
					startActivity(new Intent(DrawerActivity.this,
							LiveMatchWithCommentryActivity.class));
					overridePendingTransition(R.anim.slide_up, R.anim.stay);
				} else {
					Toast.makeText(DrawerActivity.this,
							"Please Check Network Connection",
							Toast.LENGTH_SHORT).show();
				}

			}
		});

		news_txt.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				startActivity(new Intent(DrawerActivity.this, NewsActivity.class));
				overridePendingTransition(R.anim.slide_up, R.anim.stay);
			}
		});

		rate_txt.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				new MenuUtility(DrawerActivity.this).setRating();
			}
		});
	}

	private void setNavigationLayout(NavigationView navigationView) {
		drawerlayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		// A transparent scrim leaves the main content undimmed, since onDrawerSlide shrinks and
		// moves it instead.
		drawerlayout.setScrimColor(Color.TRANSPARENT);
		drawerlayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

			@Override
			public void onDrawerClosed(View drawerView) {

			}


			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {
				// shrink and shift the main content (mainappbar) as the drawer opens
				float slideX = drawerView.getWidth() * slideOffset;
				// With the default centre pivot, scaling by s moves the left edge right by
				// width*(1-s)/2, so subtracting that puts the left edge exactly at slideX.
				// Example: drawer 300 px, content 1000 px, offset 0.5 gives slideX 150,
				// diffScaledOffset 0.15 and scale 0.85. The edge shifts 75, the translation is
				// 150-75=75, and the edge ends at 150.
				float diffScaledOffset = slideOffset * (1 - END_SCALE);
				float offsetScale = 1 - diffScaledOffset;
				drawer.setScaleX(offsetScale);
				drawer.setScaleY(offsetScale);
				float offsetX = slideX - drawer.getWidth() * diffScaledOffset / 2;
				drawer.setTranslationX(offsetX);
			}
		});
		// These labels are found inside the NavigationView's layout, so their taps are handled by
		// these listeners rather than through onNavigationItemSelected.
		TextView schedularTxt = (TextView) navigationView
				.findViewById(R.id.schedularTxt);

		schedularTxt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(DrawerActivity.this,
						SchedualActivity.class));
				overridePendingTransition(R.anim.slide_up, R.anim.stay);
				ads.showLoadedInterstitial();
			}
		});

		TextView liveCrickScoreTxt = (TextView) navigationView
				.findViewById(R.id.livecricketTxt);
		liveCrickScoreTxt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(DrawerActivity.this, NewsActivity.class));
				overridePendingTransition(R.anim.slide_up, R.anim.stay);
				ads.showLoadedInterstitial();
			}
		});

		TextView crickCommentryTxt = (TextView) navigationView
				.findViewById(R.id.crickCommentryTxt);
		crickCommentryTxt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// fbads shows its interstitial before the network check, and ads shows its own
				// afterwards, whether or not the screen opened.
				fbads.showOnlyInterstitial();
				if (Utils.isConnectingToInternet(DrawerActivity.this)) {

					startActivity(new Intent(DrawerActivity.this,
							LiveMatchWithCommentryActivity.class));
					overridePendingTransition(R.anim.slide_up, R.anim.stay);
				} else {
					Toast.makeText(DrawerActivity.this,
							"Please Check Network Connection",
							Toast.LENGTH_SHORT).show();
				}
				ads.showLoadedInterstitial();
			}
		});

		// These two labels are looked up in the activity's whole view hierarchy, not only inside
		// the NavigationView.
		upcomingMatches = (TextView) findViewById(R.id.upcomingTxt);
		currentMatches = (TextView) findViewById(R.id.currentTxt);

		upcomingMatches.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				fbads.showOnlyInterstitial();
				startActivity(new Intent(DrawerActivity.this,
						MatchesDetailActivity.class).putExtra("matchFlag", "1")); // 1.upcoming
																					// 2.Current
																					// Match
				// Flag
				overridePendingTransition(R.anim.slide_up, R.anim.stay);
				ads.showLoadedInterstitial();
			}
		});

		currentMatches.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				fbads.showOnlyInterstitial();
				startActivity(new Intent(DrawerActivity.this,
						MatchesDetailActivity.class).putExtra("matchFlag", "2")); // 1.upcoming
																					// 2.Current
																					// Match
				// Flag
				overridePendingTransition(R.anim.slide_up, R.anim.stay);
				ads.showLoadedInterstitial();
			}
		});

		TextView countryCrickTxt = (TextView) navigationView
				.findViewById(R.id.countryCrickTxt);
		countryCrickTxt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				fbads.showOnlyInterstitial();
				startActivity(new Intent(DrawerActivity.this, NewsActivity.class));
				overridePendingTransition(R.anim.slide_up, R.anim.stay);
				ads.showLoadedInterstitial();
			}
		});

		TextView moreappTxt = (TextView) navigationView
				.findViewById(R.id.moreappTxt);
		moreappTxt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				new MenuUtility(DrawerActivity.this).getEntApp();
			}
		});
		TextView rateTxt = (TextView) navigationView
				.findViewById(R.id.rateTxt);
		rateTxt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				new MenuUtility(DrawerActivity.this).setRating();
			}
		});
	}

	/**
	 * Returning false leaves menu items unhandled and not shown as selected; navigation goes
	 * through the label listeners above.
	 */
	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {
		return false;
	}

	@Override
	protected void onStart() {
		super.onStart();
		fbads.loadOnlyInterstitial();
		handler.postDelayed(runnable, REFRESHRATE);
	}

	@Override
	public void onResume() {
		super.onResume();
		handler.postDelayed(runnable, REFRESHRATE);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// runnable is assigned at construction and never cleared, so this block runs on every
		// pause: pending refreshes stop and fbads reloads its interstitial.
		if (runnable != null) {
			fbads.loadOnlyInterstitial();
			handler.removeCallbacks(runnable);
		}
	}

	/**
	 * Requests currentmatches.json from the BASE_MATCH_URL endpoint. On success it shows, saves
	 * and reschedules. On failure it only clears the loading indicators.
	 */
	public void getLiveDataScore() {
		// A new RestAdapter is built for every fetch; the endpoint comes from
		// MatchesDetailActivity, not from the commentary screen's base URL.
		RestAdapter restAdapter = new RestAdapter.Builder()
				.setLogLevel(RestAdapter.LogLevel.NONE)
				.setEndpoint(MatchesDetailActivity.BASE_MATCH_URL).build();
		IApiMethods iApiMethods = restAdapter.create(IApiMethods.class);
		iApiMethods.getCurrentMatchDetails(new Callback<Response>() {
			@Override
			public void success(Response response, Response response2) {
				// The spinners stop first, so they clear even if ad loading or parsing below
				// throws.
				progressbar.setVisibility(View.GONE);
				if (swipeLayout.isRefreshing()) {
					swipeLayout.setRefreshing(false);
				}
				// Ad loading has its own try, so an ad error cannot keep the scores from being
				// read and shown.
				try {
					ads.loadOnlyInterstitial();
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					String livecricketscore = NetworkUtility
							.getStringFromInputStream(response.getBody().in());
					// The raw body is saved once it parses, so the offline path reuses exactly
					// what was last shown.
					setResponsetomodel(livecricketscore);
					pref.savePreferences(CrickPrefernces.livecricket,
							livecricketscore);

					// Every successful fetch while the screen is shown replaces the pending
					// refreshes with one fetch 15 s later; onPause cancels it and onResume
					// starts again.
					if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
						handler.removeCallbacks(runnable);
						handler.postDelayed(runnable, 15000);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				// There is no cache fallback here; after a failed request the list keeps whatever
				// it showed before.
				progressbar.setVisibility(View.GONE);
				if (swipeLayout.isRefreshing()) {
					swipeLayout.setRefreshing(false);
				}
			}
		});
	}

	private void setResponsetomodel(String response) {
		// Indicators are cleared before parsing, so they stop even when the JSON is bad.
		if (swipeLayout.isRefreshing()) {
			swipeLayout.setRefreshing(false);
		}
		progressbar.setVisibility(View.GONE);
		// The TypeToken keeps the List<ArchiveMatchesResponse> element type that erasure would
		// otherwise lose, so Gson builds model objects rather than maps. The input must be a JSON
		// array. Gson returns null for null input, which makes model.size() throw and leaves the
		// adapter unchanged, with the caller's catch handling the exception.
		Type listType = new TypeToken<List<ArchiveMatchesResponse>>() {
		}.getType();
		List<ArchiveMatchesResponse> model = new Gson().fromJson(response,
				listType);
		Log.e("response", "size=>" + model.size());
		mAdapter.setUpdatedData(model);
	}

	@Override
	public void onBackPressed() {
		// Pending refreshes are cancelled on every back press, including one that only closes the
		// drawer or leads to a dismissed exit dialog. They resume with onResume, a swipe or a
		// retry.
		if (runnable != null) {
			handler.removeCallbacks(runnable);
		}
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawer(GravityCompat.START);
		} else {
			alertDialogue();
		}
	}

	private void alertDialogue() {
		final Dialog dialog = new Dialog(DrawerActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Calling setCanceledOnTouchOutside(true) afterwards also makes the dialog cancelable
		// again, so both back and outside taps dismiss it.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(R.layout.dialog_layout);
		RelativeLayout adContainer = (RelativeLayout) dialog
				.findViewById(R.id.exitadcontainer);
		TextView no_btn = (TextView) dialog.findViewById(R.id.dialog_no);
		TextView yes_btn = (TextView) dialog.findViewById(R.id.dialog_yes);
		TextView dialog_feedback = (TextView) dialog
				.findViewById(R.id.dialog_feedback);
		ads.refreshAd(true, false, adContainer, true);
		no_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		yes_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Yes finishes this activity and every activity below it in the task that shares
				// its affinity.
				ActivityCompat.finishAffinity(DrawerActivity.this);
			}
		});
		dialog_feedback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new MenuUtility(DrawerActivity.this).setRating();
			}
		});
		dialog.show();
	}

}
