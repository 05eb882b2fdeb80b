package com.ac.livecricket.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Pictures of match cards: drawn from a view, stored where the gallery finds them, and shared.
 */
public class ImageUtility {

	/**
	 * The view drawn into a bitmap of its current size.
	 */
	public static Bitmap getViewToBitmap(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Stores the bitmap as a PNG in the shared Pictures folder, has the media scanner add it to
	 * the gallery, and returns the file, or null when it cannot be written.
	 */
	private static File storeImage(Bitmap bitmap, Context context) {
		File folder = new File(Environment.getExternalStorageDirectory(),
				Environment.DIRECTORY_PICTURES + "/LiveCricket");
		File file = new File(folder, "match_" + System.currentTimeMillis() + ".png");
		folder.mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
				new String[]{"image/png"}, null);
		return file;
	}

	public static void saveImage(Bitmap bitmap, Context context) {
		File file = storeImage(bitmap, context);
		Toast.makeText(context, file != null ? "Image saved to gallery" : "Image not saved",
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * Stores the bitmap as saveImage does, then offers it to other apps through a share chooser.
	 */
	public static void saveSharedImage(Bitmap bitmap, Context context) {
		File file = storeImage(bitmap, context);
		if (file == null) {
			Toast.makeText(context, "Image not saved", Toast.LENGTH_SHORT).show();
			return;
		}
		Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
		Intent share = new Intent(Intent.ACTION_SEND)
				.setType("image/png")
				.putExtra(Intent.EXTRA_STREAM, uri)
				.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(Intent.createChooser(share, "Share match"));
	}
}
