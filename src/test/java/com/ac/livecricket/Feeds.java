package com.ac.livecricket;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ac.livecricket.model.Const;
import com.ac.livecricket.ui.DrawerActivity;
import com.ac.livecricket.ui.LiveMatchWithCommentryActivity;
import com.ac.livecricket.ui.MatchesDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.FeedServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: serves the sample feeds of stubs/feeds from the stand-in server and points the
 * app's feed settings at it; waits for answers and reads what a screen shows.
 */
public final class Feeds {

    private static FeedServer server;

    /** Call before the application is created: LiveCricketApp reads Const.BASE_URL once. */
    public static void serve() throws IOException {
        if (server == null) {
            server = new FeedServer("stubs/feeds", 0);
        }
        String base = server.baseUrl();
        Const.BASE_URL = base + "j2me/";
        Const.BASE_URL_CRICK = base + "j2me/1.0/match/";
        Const.BASE_URL_CRICK_SCORE = base + "iphone/3.0/match/";
        Const.NEWS_URL = base + "news/";
        MatchesDetailActivity.BASE_MATCH_URL = base + "j2me/1.0/";
        LiveMatchWithCommentryActivity.BASEURL = base;
    }

    /**
     * The host signs nothing, while a device always signs an installed app: give the app a
     * signature, as NetworkUtility.generateHashkey reads it on the home screen.
     */
    public static void sign() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[]{new Signature("0102030405")};
    }

    /** The launcher screen, once it lists the served current matches. */
    public static DrawerActivity home() {
        sign();
        DrawerActivity home = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.mainrecyclerview);
        await(() -> list.getAdapter().getItemCount() > 0);
        screen(home);
        return home;
    }

    /** Starts the activity that from asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main thread's due tasks until done holds, for at most ten seconds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lays the screen out tall enough for every list row, then returns its shown texts. */
    public static String screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        shadowOf(Looper.getMainLooper()).idle();
        return texts(root);
    }

    /** The texts that a view and the views in it show, one a line. */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
