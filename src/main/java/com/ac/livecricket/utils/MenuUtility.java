package com.ac.livecricket.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ac.livecricket.R;

/**
 * Menu actions that leave the app for the store.
 */
public class MenuUtility {

	private final Activity activity;

	public MenuUtility(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Opens this app's page in the store app, or the store's web page where no store app answers.
	 */
	public void setRating() {
		String id = activity.getPackageName();
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
		}
	}

	/**
	 * Opens the publisher's page in the store.
	 */
	public void getEntApp() {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(activity.getString(R.string.more_apps_url))));
	}
}
