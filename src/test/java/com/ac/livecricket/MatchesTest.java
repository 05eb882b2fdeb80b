/*
 * Tests MatchesDetailActivity as opened from the drawer's current and upcoming items, each listing
 * its served matches under its own title. It also checks what the screen does when its match feed
 * cannot be fetched. openFromDrawer waits until the list has an adapter with at least one row
 * before returning.
 */
package com.ac.livecricket;

import android.support.v7.widget.RecyclerView;

import com.ac.livecricket.ui.CrickCommentryDetailActivity;
import com.ac.livecricket.ui.DrawerActivity;
import com.ac.livecricket.ui.MatchesDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MatchesTest {

    @BeforeClass
    public static void serve() throws Exception {
        Feeds.serve();
    }

    static MatchesDetailActivity openFromDrawer(int item) {
        DrawerActivity home = Feeds.home();
        home.findViewById(item).performClick();
        MatchesDetailActivity matches = Feeds.next(home);
        RecyclerView list = matches.findViewById(R.id.matchrecyclerview);
        Feeds.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return matches;
    }

    @Test
    public void currentListsTheServedCurrentMatchesAndACardOpensItsMatch() {
        MatchesDetailActivity current = openFromDrawer(R.id.currentTxt);
        assertEquals("Current Matches", current.getSupportActionBar().getTitle());
        String shown = Feeds.screen(current);
        for (String title : HomeTest.CURRENT) {
            assertTrue(title, shown.contains(title));
        }
        ((RecyclerView) current.findViewById(R.id.matchrecyclerview)).getChildAt(0).performClick();
        CrickCommentryDetailActivity match = Feeds.next(current);
        assertEquals("IND vs AUS, 1st T20", match.getSupportActionBar().getTitle());
    }

    @Test
    public void aFailedLoadHidesTheProgressAndSaysSo() throws Exception {
        DrawerActivity home = Feeds.home();
        // Appending a path segment points the screen at an address the server does not serve, so
        // the load fails. BASE_MATCH_URL is a static field shared by every test, so finally calls
        // Feeds.serve to restore it even when an assertion fails.
        MatchesDetailActivity.BASE_MATCH_URL += "missing/";
        try {
            home.findViewById(R.id.currentTxt).performClick();
            MatchesDetailActivity current = Feeds.next(home);
            // The progress bar must be hidden after a failed load as well as after a successful
            // one.
            Feeds.await(() -> !current.findViewById(R.id.progressbar).isShown());
            assertEquals("Check Network Connection", ShadowToast.getTextOfLatestToast());
        } finally {
            Feeds.serve();
        }
    }

    @Test
    public void upcomingListsTheServedArchiveMatches() {
        MatchesDetailActivity upcoming = openFromDrawer(R.id.upcomingTxt);
        assertEquals("Upcoming Matches", upcoming.getSupportActionBar().getTitle());
        String shown = Feeds.screen(upcoming);
        // Both archive matches must appear, with the start date or the venue text as the feed
        // gives them.
        assertTrue(shown, shown.contains("ZIM vs BAN, 1st ODI") && shown.contains("Starts on Feb 2"));
        assertTrue(shown, shown.contains("AFG vs IRE, 1st T20") && shown.contains("Sharjah , UAE"));
    }
}
