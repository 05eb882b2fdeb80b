/*
 * Drives the launcher DrawerActivity against the served feeds. It checks that the current-match
 * cards and the signing hash log appear. It checks that rebinding a card to another match drops
 * the earlier match's run-rate row. It checks that the timed refresh fills the saved feed while
 * the screen lives and stops once the screen is destroyed. It also checks that, with no active
 * network, a new screen rebuilds its list from what was saved and shows a retry prompt.
 */
package com.ac.livecricket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;

import com.ac.livecricket.ui.DrawerActivity;
import com.ac.livecricket.utils.CrickPrefernces;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Titles of the five current matches in the served feed, in the order the cards show them;
     * MatchesTest reuses them.
     */
    static final String[] CURRENT = {"IND vs AUS, 1st T20", "ENG vs NZ, 2nd ODI", "SA vs PAK, 1st Test", "WI vs SL, 1st Test", "NEP vs NED, 1st T20"};

    @BeforeClass
    public static void serve() throws Exception {
        Feeds.serve();
    }

    @Test
    public void listsTheServedCurrentMatches() {
        String shown = Feeds.screen(Feeds.home());
        for (String title : CURRENT) {
            assertTrue(title, shown.contains(title));
        }
        assertTrue(shown, shown.contains("161/3(18.0)") && shown.contains("IND need 20 runs in 12 balls"));
        // Feeds.home gives the app a signature before the screen starts, so the home screen has
        // something to hash and log under this tag.
        assertFalse("the app's own signing hash is logged", ShadowLog.getLogsForTag("Keyhash:").isEmpty());
    }

    @Test
    public void aRecycledCardShowsOnlyItsOwnMatch() {
        RecyclerView list = Feeds.home().findViewById(R.id.mainrecyclerview);
        RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(0);
        assertTrue(card.itemView.findViewById(R.id.crick_crr_txt).isShown());
        // Rebinding the first card's holder to position 2 acts like recycling, and the CRR label
        // the live match showed must not carry over.
        list.getAdapter().bindViewHolder(card, 2);
        String shown = Feeds.texts(card.itemView);
        assertTrue(shown, shown.contains("SA vs PAK, 1st Test"));
        assertFalse(shown, shown.contains("CRR"));
    }

    @Test
    public void theTimedRefreshRunsWhileShownAndStopsWhenLeft() {
        Feeds.sign();
        // The controller is kept here, unlike in Feeds.home, so that the activity can be paused,
        // stopped and destroyed later.
        ActivityController<DrawerActivity> controller = Robolectric.buildActivity(DrawerActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.mainrecyclerview);
        Feeds.await(() -> list.getAdapter().getItemCount() > 0);
        CrickPrefernces saved = new CrickPrefernces(controller.get());
        // Blanks the saved feed, so only a refresh that runs after this point can fill it again.
        saved.savePreferences(CrickPrefernces.livecricket, "");
        // Moves the main looper's clock 15 seconds on, so that a delayed refresh falls due; await
        // then runs the callbacks of its answer.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        Feeds.await(() -> !saved.getPreferences(CrickPrefernces.livecricket).isEmpty());

        controller.pause().stop().destroy();
        // Clears the log so that only lines written after destroy count. Any line under the tag
        // method during the next minute is taken as a refresh that should not have run.
        ShadowLog.clear();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue("no refresh after leaving", ShadowLog.getLogsForTag("method").isEmpty());
    }

    @Test
    public void offlineShowsTheLastSavedListAndOffersARetry() {
        Feeds.home();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the connectivity service reports no network to the screen
        // built next.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        DrawerActivity offline = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        RecyclerView list = offline.findViewById(R.id.mainrecyclerview);
        // No feed is fetched offline, so the list comes from what the Feeds.home run above saved:
        // five matches plus one extra row makes 6.
        assertEquals("every match and one ad row after the fourth", CURRENT.length + 1, list.getAdapter().getItemCount());
        String shown = Feeds.screen(offline);
        for (String title : CURRENT) {
            assertTrue(title, shown.contains(title));
        }
        assertTrue(shown, shown.contains("No Network Available") && shown.contains("RETRY"));
    }
}
