package com.ac.livecricket.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import retrofit.client.Response;

public class Utils {

	/**
	 * True when the device has an active network that is connected or connecting.
	 */
	public static boolean isConnectingToInternet(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
		return info != null && info.isConnectedOrConnecting();
	}

	/**
	 * The body of a Retrofit response as text, or "" when it cannot be read.
	 */
	public static String convertResponseToString(Response response) {
		try {
			return NetworkUtility.getStringFromInputStream(response.getBody().in());
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
}
