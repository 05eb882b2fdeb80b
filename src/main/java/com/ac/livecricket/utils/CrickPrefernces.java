package com.ac.livecricket.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Saved texts of the app, under the keys below.
 */
public class CrickPrefernces {

	/** The last current-matches answer, shown again when offline. */
	public static final String livecricket = "livecricket";
	public static final String CRICKET_CRCBASEURL = "cricket_crcbaseurl";

	private final SharedPreferences preferences;

	public CrickPrefernces(Context context) {
		preferences = context.getSharedPreferences("crickpreferences", Context.MODE_PRIVATE);
	}

	public void savePreferences(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}

	/** The saved text, or "" when nothing is saved under key. */
	public String getPreferences(String key) {
		return preferences.getString(key, "");
	}
}
