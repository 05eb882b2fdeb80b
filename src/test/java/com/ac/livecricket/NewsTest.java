/*
 * Walks from the home drawer to the news list and on into one article. Tapping the live cricket
 * entry leads to a NewsActivity; its list is read only once its adapter is set, and tapping a row
 * must lead to a WebActivity. The class starts the feeds once, before any test runs.
 */
package com.ac.livecricket;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.ac.livecricket.ui.DrawerActivity;
import com.ac.livecricket.ui.NewsActivity;
import com.ac.livecricket.ui.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @BeforeClass
    public static void serve() throws Exception {
        Feeds.serve();
    }

    @Test
    public void headlinesListedAndATapOpensTheArticle() {
        DrawerActivity home = Feeds.home();
        home.findViewById(R.id.livecricketTxt).performClick();
        NewsActivity news = Feeds.next(home);
        RecyclerView list = news.findViewById(R.id.mainrecyclerview);
        // Rows are read only after the adapter exists, since the list can still be empty just
        // after the screen starts.
        Feeds.await(() -> list.getAdapter() != null);
        String shown = Feeds.screen(news);
        // The headline and its summary are joined by a newline, which checks that both are in the
        // same row and in that order.
        assertTrue(shown, shown.contains("Rao's 70 keeps India in the hunt\nA fluent half-century set up a tense finish in Mumbai."));
        assertTrue(shown, shown.contains("Silva strikes twice on day three"));

        // Index 1 is the second row, the Silva story, so the URL checked below is that row's link.
        list.getChildAt(1).performClick();
        WebActivity article = Feeds.next(news);
        WebView web = article.findViewById(R.id.webview);
        assertEquals("https://www.example.com/cricket/silva-day-three.html", shadowOf(web).getLastLoadedUrl());
    }
}
