/*
 * Checks the drawer's rate and more-apps items and the dialog that back opens on the home screen.
 * Rate sends a market link for this package, and more apps opens the more_apps_url string. The
 * dialog's no, feedback and yes buttons, in that order, close the dialog, rate the app and finish
 * the activity.
 */
package com.ac.livecricket;

import android.app.Dialog;
import android.content.Intent;

import com.ac.livecricket.ui.DrawerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * MenuUtility.setRating tries this market link first and falls back to the web page only when
     * no activity handles it, which the assertions here show does not happen.
     */
    static final String RATING = "market://details?id=com.ac.livecricket";

    @BeforeClass
    public static void serve() throws Exception {
        Feeds.serve();
    }

    static Dialog back(DrawerActivity home) {
        // Each back press shows a fresh dialog, and getLatestDialog returns the most recent one.
        home.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void storeItemsAndTheExitDialog() {
        DrawerActivity home = Feeds.home();
        home.findViewById(R.id.rateTxt).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(RATING, rate.getDataString());
        home.findViewById(R.id.moreappTxt).performClick();
        assertEquals(home.getString(R.string.more_apps_url), shadowOf(home).getNextStartedActivity().getDataString());

        Dialog dialog = back(home);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_no).performClick();
        assertFalse(dialog.isShowing());
        // Choosing no dismisses the dialog and leaves the home screen running.
        assertFalse(home.isFinishing());

        back(home).findViewById(R.id.dialog_feedback).performClick();
        assertEquals(RATING, shadowOf(home).getNextStartedActivity().getDataString());

        back(home).findViewById(R.id.dialog_yes).performClick();
        assertTrue(home.isFinishing());
    }
}
