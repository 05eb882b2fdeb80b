package com.ac.livecricket;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host, against the feed stand-in serving the sample
 * feeds: the manifest's launcher screen opens and each of its match cards is printed. Run by the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static {
        try {
            Feeds.serve();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Feeds.sign();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        RecyclerView list = home.findViewById(R.id.mainrecyclerview);
        Feeds.await(() -> list.getAdapter().getItemCount() > 0);
        Feeds.screen(home);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("--- card " + (i + 1) + "\n" + Feeds.texts(list.getChildAt(i)).trim());
        }
    }
}
