/*
 * Two tests cover the schedule screens. The first goes from home to the series list, opens one
 * series and then taps matches, checking the calendar insert intent each tap starts. The second
 * calls addCalenderEvent directly, with an empty match list, to check how the event's end time and
 * description are built. The adapter's own activity receives the started intent, so no list or
 * screen flow is needed.
 */
package com.ac.livecricket;

import android.content.Intent;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;

import com.ac.livecricket.adapter.ScheduleAdapter;
import com.ac.livecricket.model.ScheduleModel;
import com.ac.livecricket.ui.DrawerActivity;
import com.ac.livecricket.ui.SchedualActivity;
import com.ac.livecricket.ui.SelectedItemListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @BeforeClass
    public static void serve() throws Exception {
        Feeds.serve();
    }

    @Test
    public void aSeriesListsItsMatchesAndAMatchGoesToTheCalendar() {
        DrawerActivity home = Feeds.home();
        home.findViewById(R.id.schedularTxt).performClick();
        SchedualActivity schedule = Feeds.next(home);
        RecyclerView series = schedule.findViewById(R.id.mainrecyclerview);
        Feeds.await(() -> series.getAdapter() != null);
        Feeds.screen(schedule);
        assertEquals(2, series.getAdapter().getItemCount());
        // Each series row shows one text line, so texts returns that line followed by a single
        // newline.
        assertEquals("Australia tour of India\n", Feeds.texts(series.getChildAt(0)));
        assertEquals("Sri Lanka tour of West Indies\n", Feeds.texts(series.getChildAt(1)));

        // The click goes to the row's maincard view rather than the row itself, because that card
        // is what the test taps to open the series.
        series.getChildAt(0).findViewById(R.id.maincard).performClick();
        SelectedItemListActivity matches = Feeds.next(schedule);
        assertEquals("Australia tour of India", matches.getSupportActionBar().getTitle());
        RecyclerView list = matches.findViewById(R.id.mainrecyclerview);
        Feeds.await(() -> list.getAdapter() != null);
        String shown = Feeds.screen(matches);
        // Because the ad row sits after the seventh match, the eighth match is at index 8 and the
        // last match, Charity T20, is at index 9, which the tap further down uses.
        assertEquals("nine matches and one ad row after the seventh", 10, list.getAdapter().getItemCount());
        // A match row reads title, date with a leading space, venue, start time and result, one
        // per line.
        assertTrue(shown, shown.contains("1st T20\n Jan 20\nHarbour Ground, Mumbai\n19:00\nIND won by 6 runs"));
        assertTrue(shown, shown.contains("7th T20") && shown.contains("8th T20\n Feb 03") && shown.contains("Charity T20"));
        // No visible text may contain Test, so only non-Test entries such as T20s are listed.
        assertFalse(shown, shown.contains("Test"));

        list.getChildAt(0).performClick();
        // Tapping a match starts a calendar insert intent instead of opening another screen.
        Intent event = shadowOf(matches).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        assertEquals("1st T20", event.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Harbour Ground, Mumbai", event.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        // The begin time is read in the default time zone, and only the date fields are checked.
        Calendar begin = Calendar.getInstance();
        begin.setTimeInMillis(event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(2024, begin.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, begin.get(Calendar.MONTH));
        assertEquals(20, begin.get(Calendar.DAY_OF_MONTH));

        list.getChildAt(9).performClick();
        event = shadowOf(matches).getNextStartedActivity();
        assertEquals("Charity T20", event.getStringExtra(CalendarContract.Events.TITLE));
        // This match sends no description extra, while the direct call in the next test does.
        assertNull(event.getStringExtra(CalendarContract.Events.DESCRIPTION));
    }

    @Test
    public void theEventEndsADayAfterItBeginsAcrossAMonthsEnd() {
        // The activity is only built, not set up. It serves just as the context that records the
        // started intent.
        SelectedItemListActivity activity = Robolectric.buildActivity(SelectedItemListActivity.class).get();
        ScheduleAdapter adapter = new ScheduleAdapter(new ArrayList<ScheduleModel.MatchesBean>(), activity);
        // Jan 31 09:30 should end at Feb 1 09:xx. The end is one day later and rolls into the next
        // month; minutes are not checked.
        adapter.addCalenderEvent(new GregorianCalendar(2024, Calendar.JANUARY, 31, 9, 30).getTime(),
                "5th T20", "5th T20, Jan 31", "Harbour Ground");
        Intent event = shadowOf(activity).getNextStartedActivity();
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertEquals(2024, end.get(Calendar.YEAR));
        assertEquals(Calendar.FEBRUARY, end.get(Calendar.MONTH));
        assertEquals(1, end.get(Calendar.DAY_OF_MONTH));
        assertEquals(9, end.get(Calendar.HOUR_OF_DAY));
        // The expected description is the text after the comma in the third argument, " Jan 31",
        // leading space included.
        assertEquals(" Jan 31", event.getStringExtra(CalendarContract.Events.DESCRIPTION));
    }
}
