package com.ac.livecricket;

import android.support.v7.widget.RecyclerView;

import com.ac.livecricket.ui.DrawerActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void serve() throws Exception {
        Feeds.serve();
    }

    @Before
    public void sign() {
        Feeds.sign();
    }

    @Test
    public void listsTheServedCurrentMatches() {
        DrawerActivity home = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.mainrecyclerview);
        Feeds.await(() -> list.getAdapter().getItemCount() == 4);
        String shown = Feeds.screen(home);
        for (String title : new String[]{"IND vs AUS, 1st T20", "ENG vs NZ, 2nd ODI", "SA vs PAK, 1st Test", "WI vs SL, 1st Test"}) {
            assertTrue(title, shown.contains(title));
        }
    }
}
