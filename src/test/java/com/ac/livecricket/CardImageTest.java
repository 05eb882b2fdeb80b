/*
 * Checks, under Robolectric with native graphics so that views really draw, what a home card's
 * save and share buttons do. Save must write a PNG of the card's share view into
 * Pictures/LiveCricket on external storage, and share must store a second picture and offer it
 * through a chooser. The class points the feeds at the test server once, builds the home screen
 * through Feeds, and reads the folder back with stored() between steps.
 */
package com.ac.livecricket;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ac.livecricket.ui.DrawerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardImageTest {

    @BeforeClass
    public static void serve() throws Exception {
        Feeds.serve();
    }

    /**
     * Lists the saved pictures. listFiles gives null while the folder does not exist yet, so that
     * case counts as no files.
     */
    static File[] stored() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "Pictures/LiveCricket").listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void saveStoresAPictureOfTheCardAndShareOffersIt() throws Exception {
        DrawerActivity home = Feeds.home();
        View card = ((RecyclerView) home.findViewById(R.id.mainrecyclerview)).getChildAt(0);
        View shareView = card.findViewById(R.id.shareView);

        card.findViewById(R.id.saveTxt).performClick();
        assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored().length);
        byte[] png = Files.readAllBytes(stored()[0].toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(shareView.getWidth(), picture.getWidth());
        assertEquals(shareView.getHeight(), picture.getHeight());
        // Looks for any pixel that differs from the top-left one, because a blank bitmap of the
        // right size would still pass the two size checks.
        boolean drawn = false;
        for (int x = 0; x < picture.getWidth() && !drawn; x++) {
            for (int y = 0; y < picture.getHeight() && !drawn; y++) {
                drawn = picture.getPixel(x, y) != picture.getPixel(0, 0);
            }
        }
        assertTrue("the card's text is in the picture", drawn);

        // Pauses briefly before the second save; the two stored files must end up with different
        // names, as checked below.
        Thread.sleep(2);
        card.findViewById(R.id.shareTxt).performClick();
        assertEquals(2, stored().length);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ac.livecricket.fileprovider", stream.getAuthority());
        // The shared stream may name either file, because listFiles returns entries in no fixed
        // order; the test only requires it to be one of the two stored pictures.
        assertNotEquals(stored()[0].getName(), stored()[1].getName());
        assertTrue(stream.toString(), stream.getLastPathSegment().equals(stored()[0].getName())
                || stream.getLastPathSegment().equals(stored()[1].getName()));
    }
}
