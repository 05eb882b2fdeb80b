/*
 * Covers the live-matches screen reached from the drawer's commentary item. It checks the rows for
 * live, upcoming and finished matches, and what each row shows after its holder is rebound to
 * another position. It also checks the quick scorecard a live row opens in a WebActivity, a row's
 * over list in CommentryActivity, and the toast the drawer item shows offline. openFromDrawer is
 * the shared entry: it builds the home screen, starts the activity the tap asked for, waits for
 * the list and lays the screen out.
 */
package com.ac.livecricket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.ac.livecricket.ui.CommentryActivity;
import com.ac.livecricket.ui.DrawerActivity;
import com.ac.livecricket.ui.LiveMatchWithCommentryActivity;
import com.ac.livecricket.ui.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveMatchesTest {

    @BeforeClass
    public static void serve() throws Exception {
        Feeds.serve();
    }

    static LiveMatchWithCommentryActivity openFromDrawer() {
        DrawerActivity home = Feeds.home();
        home.findViewById(R.id.crickCommentryTxt).performClick();
        LiveMatchWithCommentryActivity live = Feeds.next(home);
        RecyclerView list = live.findViewById(R.id.mainrecyclerview);
        // Takes the adapter's appearance as the sign that the feed has loaded. screen then lays
        // the window out 20000 pixels tall, so getChildAt reaches every row.
        Feeds.await(() -> list.getAdapter() != null);
        Feeds.screen(live);
        return live;
    }

    @Test
    public void listsMatchesAndATapOpensTheQuickScorecardOrSaysUpcoming() {
        LiveMatchWithCommentryActivity live = openFromDrawer();
        RecyclerView list = live.findViewById(R.id.mainrecyclerview);
        String liveRow = Feeds.texts(list.getChildAt(0));
        // Feeds.texts writes one text view per line, so a team name followed by a newline and then
        // its score shows that the two sit in adjacent views.
        assertTrue(liveRow, liveRow.contains("IND VS AUS") && liveRow.contains("AUS\n180/5 (20.0)")
                && liveRow.contains("IND\n161/3 (18.0)") && liveRow.contains("Arun Rao 70(45)")
                && liveRow.contains("Harbour Ground, Mumbai"));
        String upcomingRow = Feeds.texts(list.getChildAt(1));
        assertTrue(upcomingRow, upcomingRow.contains("ZIM VS BAN") && upcomingRow.contains("Sports Club, Harare"));
        // An upcoming match has no status line, and its status view must be hidden rather than
        // showing empty text.
        assertFalse(list.getChildAt(1).findViewById(R.id.crick_status_txt).isShown());
        assertTrue(Feeds.texts(list.getChildAt(2)).contains("ENG won by 4 wickets"));

        // Tapping an upcoming row shows a toast instead of navigating, so no activity is waiting
        // to be started.
        list.getChildAt(1).performClick();
        assertEquals("UPCOMING MATCH", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(live).getNextStartedActivity());

        list.getChildAt(0).performClick();
        WebActivity scorecard = Feeds.next(live);
        assertEquals("IND vs AUS", scorecard.getSupportActionBar().getTitle());
        WebView web = scorecard.findViewById(R.id.webview);
        // The scorecard HTML is loaded asynchronously, so the test waits until the WebView has
        // been given data before reading it.
        Feeds.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("AUS 180/5 (20.0)"));
    }

    @Test
    public void eachRowShowsItsOwnScoresStatusAndBatsmanWhenRecycled() {
        RecyclerView list = openFromDrawer().findViewById(R.id.mainrecyclerview);
        RecyclerView.ViewHolder live = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder upcoming = list.findViewHolderForAdapterPosition(1);
        // Position 3 has a score and a batsman but no status line. It is read before any
        // rebinding, so its own texts are known.
        RecyclerView.ViewHolder noStatus = list.findViewHolderForAdapterPosition(3);
        String shown = Feeds.texts(noStatus.itemView);
        assertTrue(shown, shown.contains("PAK\n45/1 (12.0)") && shown.contains("Babar Ali 20(30)"));

        // Each holder is rebound to another position, which checks that every field is
        // overwritten. The upcoming holder gains the live match's scores and status, the no-status
        // holder loses its batsman, and the live holder loses its score.
        list.getAdapter().bindViewHolder(upcoming, 0);
        shown = Feeds.texts(upcoming.itemView);
        assertTrue(shown, shown.contains("AUS\n180/5 (20.0)") && shown.contains("T20\nIND need 20 runs in 12 balls"));
        list.getAdapter().bindViewHolder(noStatus, 0);
        shown = Feeds.texts(noStatus.itemView);
        assertTrue(shown, shown.contains("Arun Rao 70(45)") && !shown.contains("Babar Ali"));
        list.getAdapter().bindViewHolder(live, 1);
        shown = Feeds.texts(live.itemView);
        assertTrue(shown, shown.contains("ZIM VS BAN") && !shown.contains("161/3"));
    }

    @Test
    public void aRowsCommentaryButtonListsItsLastOvers() {
        LiveMatchWithCommentryActivity live = openFromDrawer();
        RecyclerView list = live.findViewById(R.id.mainrecyclerview);
        // The commentary button inside the row, not the row itself, opens CommentryActivity for
        // that match.
        list.getChildAt(0).findViewById(R.id.crickCommentryTxt).performClick();
        CommentryActivity commentary = Feeds.next(live);
        assertEquals("IND vs AUS", commentary.getSupportActionBar().getTitle());
        RecyclerView overs = commentary.findViewById(R.id.mainrecyclerview);
        Feeds.await(() -> overs.getAdapter() != null);
        String shown = Feeds.screen(commentary);
        assertTrue(shown, shown.contains("Over 18: 14 runs") && shown.contains("Over 17: 9 runs")
                && shown.contains("Over 16: 6 runs"));
    }

    @Test
    public void withoutANetworkTheDrawerItemSaysSo() {
        DrawerActivity home = Feeds.home();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the active network cleared, the drawer item must show a toast and start nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.findViewById(R.id.crickCommentryTxt).performClick();
        assertEquals("Please Check Network Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
