/*
 * Static v, e, i and w methods, some taking a tag, match the shape of Android log calls; no body
 * reads its arguments.
 */
package com.ac.livecricket.utils;

/**
 * Logging facade; all calls are no-ops.
 */

public class LogM {

	public static void v(String msg) {

	}

	public static void e(String msg) {

	}

	public static void e(String TAG, String msg) {
	}

	public static void i(String msg) {
	}

	public static void v(String TAG, String msg) {
	}

	public static void w(String msg) {
	}
}
