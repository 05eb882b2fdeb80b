/*
 * Holds static helpers. One reads a whole InputStream into a String. The other prints a
 * Base64-encoded SHA digest of each package signature to the debug log.
 */
package com.ac.livecricket.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class NetworkUtility {
	static public String getStringFromInputStream(InputStream is) {
		BufferedReader reader = null;

		StringBuilder builder = new StringBuilder();
		try {

			// Decodes as UTF-8 regardless of the stream's declared encoding.
			reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

			String line;
			// readLine strips line terminators, so the lines are joined with no separators. For
			// example, "a\nb" becomes "ab".
			while ((line = reader.readLine()) != null) {
				builder.append(line);
			}

		} catch (IOException e) {

			// On a read error, the text gathered so far is still returned.
			e.printStackTrace();
		} finally {
			// The reader is closed in finally, which also closes the wrapped stream; a failure to
			// close is ignored.
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {

				}
			}

		}

		return builder.toString();

	}
	
	
	// Logs the Base64 SHA hash of each signing certificate of the package
	public static void generateHashkey(Context context) {

	    try {
	        PackageInfo info = context.getPackageManager().getPackageInfo(
	                context.getPackageName(),
	                PackageManager.GET_SIGNATURES);
	        // One hash line is logged per signature. A missing package or digest algorithm is
	        // caught and logs nothing.
	        for (Signature signature : info.signatures) {
	            MessageDigest md = MessageDigest.getInstance("SHA");
	            md.update(signature.toByteArray());
	            Log.d("Keyhash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
	        }
	    } catch (PackageManager.NameNotFoundException e) {

	    } catch (NoSuchAlgorithmException e) {

	    }
	}
	
}
