/*
 * Follows a home card into CrickCommentryDetailActivity, a two-page pager whose first page shows
 * commentary and whose second shows a scorecard with one tab per innings. open taps a card, starts
 * the activity the tap asked for and waits for the main layout and the innings tabs. page switches
 * pages and returns the laid-out texts. The tests cover a live match with its expandable
 * commentary and info panels, a match with one batsman at the crease, the timed commentary
 * refresh, leaving while the scorecard reloads, and a card for a match that has not started.
 */
package com.ac.livecricket;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ac.livecricket.fragment.CrickScorcardFragment;
import com.ac.livecricket.ui.CrickCommentryDetailActivity;
import com.ac.livecricket.ui.DrawerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    @BeforeClass
    public static void serve() throws Exception {
        Feeds.serve();
    }

    /** Taps the home card at position, opens the match it asks for and waits for both pages. */
    static CrickCommentryDetailActivity open(int position) {
        DrawerActivity home = Feeds.home();
        RecyclerView list = home.findViewById(R.id.mainrecyclerview);
        list.getChildAt(position).performClick();
        CrickCommentryDetailActivity match = Feeds.next(home);
        TabLayout innings = match.findViewById(R.id.tabsDetailed);
        // Requires both a shown main layout and at least one innings tab, so that both pages have
        // loaded before any test reads them.
        Feeds.await(() -> match.findViewById(R.id.relativeMain).isShown() && innings.getTabCount() > 0);
        return match;
    }

    static String page(CrickCommentryDetailActivity match, int page) {
        ((ViewPager) match.findViewById(R.id.viewpager)).setCurrentItem(page, false);
        return Feeds.screen(match);
    }

    @Test
    public void aLiveMatchOpensWithItsCommentaryAndScorecard() {
        CrickCommentryDetailActivity match = open(0);
        assertEquals("IND vs AUS, 1st T20", match.getSupportActionBar().getTitle());

        String commentary = page(match, 0);
        assertTrue(commentary, commentary.contains("IND  161/ 3 ( 18.0 Over)"));
        assertTrue(commentary, commentary.contains("Arun Rao  70(45)  FOUR:6  SIX:2"));
        assertTrue(commentary, commentary.contains("Vikas Mehta  20(12)"));
        assertTrue(commentary, commentary.contains("Tom Hale\n RUN:30 WKT:1") && commentary.contains("Sam Reed\n RUN:28 WKT:2"));
        assertTrue(commentary, commentary.contains("AUS Choose Batting"));
        // Ball-by-ball lines stay hidden until the commentary header is tapped.
        assertFalse(commentary.contains("Reed to Rao"));

        match.findViewById(R.id.llCommentryheader).performClick();
        commentary = Feeds.screen(match);
        assertTrue(commentary, commentary.contains("17.6 Reed to Rao, FOUR") && commentary.contains("17.4 Reed to Mehta"));
        // The match header toggles the info panel: the first tap opens it and the second closes
        // it. The collapse is awaited because it can finish on a later main-thread task.
        match.findViewById(R.id.llheader).performClick();
        assertTrue(Feeds.screen(match).contains("Match : T20"));
        match.findViewById(R.id.llheader).performClick();
        Feeds.await(() -> !match.findViewById(R.id.llexpand).isShown());

        String scorecard = page(match, 1);
        TabLayout innings = match.findViewById(R.id.tabsDetailed);
        assertEquals(2, innings.getTabCount());
        assertEquals("IND", innings.getTabAt(0).getText());
        assertEquals("AUS", innings.getTabAt(1).getText());
        // Each text view sits on its own line, so Arun, 70 and 45 on consecutive lines means name,
        // runs and balls fill adjacent cells.
        assertTrue(scorecard, scorecard.contains("161/3") && scorecard.contains("Arun\n70\n45"));
        assertTrue(scorecard, scorecard.contains("Tom\n3.0") && scorecard.contains("Mohit\n40/1 (4.3 Over)"));

        ((ViewPager) match.findViewById(R.id.viewpagerDetailed)).setCurrentItem(1, false);
        scorecard = Feeds.screen(match);
        assertTrue(scorecard, scorecard.contains("180/5") && scorecard.contains("Liam\n55\n38") && scorecard.contains("not out"));
    }

    @Test
    public void oneBatsmanAtTheCreaseAndAMissingInnings() {
        CrickCommentryDetailActivity match = open(3);
        // Card 3 is the match with a single batsman at the crease, so the second batsman view is
        // taken out of layout with GONE.
        assertEquals(View.GONE, match.findViewById(R.id.batsman2).getVisibility());
        String commentary = page(match, 0);
        assertTrue(commentary, commentary.contains("Dean Marsh  48(101)") && commentary.contains("Kamal Perera"));

        TabLayout innings = match.findViewById(R.id.tabsDetailed);
        assertEquals(2, innings.getTabCount());
        assertEquals("WI", innings.getTabAt(0).getText());
        assertEquals("SL", innings.getTabAt(1).getText());
        String scorecard = page(match, 1);
        assertTrue(scorecard, scorecard.contains("120/4") && scorecard.contains("Dean\n48") && scorecard.contains("Carl Hope"));
        ((ViewPager) match.findViewById(R.id.viewpagerDetailed)).setCurrentItem(1, false);
        scorecard = Feeds.screen(match);
        assertTrue(scorecard, scorecard.contains("310/10") && scorecard.contains("Kusal\n112"));
    }

    @Test
    public void theCommentaryKeepsRefreshingWhileShown() {
        TextView score = open(0).findViewById(R.id.teamScore_txt);
        for (int refresh = 0; refresh < 2; refresh++) {
            // Blanking the score and then moving the clock 15 seconds shows that a new refresh
            // wrote it back. Doing this twice shows that the refresh is scheduled again after it
            // runs, not only once.
            score.setText("");
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            Feeds.await(() -> score.getText().length() > 0);
        }
    }

    @Test
    public void leavingAMatchWhileItsScorecardLoadsIsQuiet() {
        DrawerActivity home = Feeds.home();
        ((RecyclerView) home.findViewById(R.id.mainrecyclerview)).getChildAt(1).performClick();
        // Card 1's intent is built through a controller kept here, so the activity can be torn
        // down partway through.
        ActivityController<CrickCommentryDetailActivity> match = Robolectric.buildActivity(
                CrickCommentryDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        Feeds.await(() -> match.get().findViewById(R.id.viewpagerDetailed) != null);
        // The second fragment is the scorecard page, and its progress bar tracks the load.
        CrickScorcardFragment scorecard = (CrickScorcardFragment) match.get().getSupportFragmentManager().getFragments().get(1);
        View progress = scorecard.getView().findViewById(R.id.progressbar);
        // Waits for the first scorecard load to finish, so the reload below starts from a settled
        // state.
        Feeds.await(() -> progress.getVisibility() == View.GONE);

        // Starts a second load and then destroys the activity before its answer arrives. Once that
        // load ends, the progress bar must be gone and the toast count must be unchanged.
        scorecard.loadCricketScorecard();
        int toasts = ShadowToast.shownToastCount();
        match.pause().stop().destroy();
        Feeds.await(() -> progress.getVisibility() == View.GONE);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void aMatchNotStartedShowsAToastAndOpensNothing() {
        DrawerActivity home = Feeds.home();
        ((RecyclerView) home.findViewById(R.id.mainrecyclerview)).getChildAt(2).performClick();
        assertEquals("It's starts on jan 22 Cricket Waiting For Live Cricket", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
