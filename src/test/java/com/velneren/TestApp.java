package com.velneren;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velneren.launch.LauncherActivity;
import com.velneren.tabs.TabsPagerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the backend stand-in: starts the server once per sandbox
 * and points ServiceConstants at it, gives each test its own device id (the server keeps
 * preferences per device), and runs the main looper while the network answers.
 */
public final class TestApp {
    private static StubServer server;

    private TestApp() {
    }

    /** Call before the app first touches ServiceConstants (in @Before). */
    public static synchronized StubServer start() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("velneren.server", server.url());
        }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, UUID.randomUUID().toString());
        return server;
    }

    /** Runs posted work (answers, rebinds, layout passes) until done holds; fails after 20 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Runs the app from the launcher as a user does on first run: the version check, the state
     * picker (where it picks the state at position), the tabs of that state; returns the tabs
     * screen once its pager has pages.
     */
    public static TabsPagerActivity tabs(int position) {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        await(launcher::isFinishing);
        TabsPagerActivity tabs = next(launcher, TabsPagerActivity.class);
        await(() -> ShadowDialog.getLatestDialog() != null);
        ListView states = ShadowDialog.getLatestDialog().findViewById(R.id.menu_recycler_view);
        await(() -> states.getChildCount() > position);
        states.performItemClick(states.getChildAt(position), position, position);
        ViewPager pager = tabs.findViewById(R.id.pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return tabs;
    }

    /** Starts, as the system would, the activity that from asked for last, which must be of type expected. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
