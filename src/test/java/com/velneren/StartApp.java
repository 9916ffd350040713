/*
 * Walks the app from LauncherActivity to the tabs screen the way TestApp.tabs does, but it prints
 * each stage and saves a picture instead of asserting. Each wait goes through TestApp.await, which
 * idles the main looper until a condition holds. The steps must run in order: the launcher
 * finishes, the activity it asked for is built, the state picker dialog appears and its first row
 * is clicked, and only then do the tabs and rows fill in. show dumps the visible texts of a whole
 * window, and draw renders the laid-out decor view into a PNG.
 */
package com.velneren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.velneren.launch.LauncherActivity;
import com.velneren.tabs.TabsPagerActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The README's start command (not a test of the suite: its name matches no test pattern). Starts
 * the backend stand-in, runs the app under Robolectric from LauncherActivity to its first content
 * screen as a first-time user does, prints what each screen shows and draws the first content
 * screen into target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void run() throws Exception {
        // start also gives the sandbox a fresh device id, so every run starts as a new device with
        // no stored preferences.
        System.out.println("Backend stand-in: " + TestApp.start().url());

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        show("Splash", launcher);
        // The launcher finishes once it has started the next screen, so waiting on this makes sure
        // an intent has been recorded for next.
        TestApp.await(launcher::isFinishing);

        // next builds the activity from the launcher's last started intent, and it fails if that
        // intent is not for TabsPagerActivity.
        TabsPagerActivity tabs = TestApp.next(launcher, TabsPagerActivity.class);
        TestApp.await(() -> ShadowDialog.getLatestDialog() != null);
        ListView states = ShadowDialog.getLatestDialog().findViewById(R.id.menu_recycler_view);
        // The picker's rows appear only after the state list has arrived from the server.
        TestApp.await(() -> states.getChildCount() > 0);
        System.out.println("State picker: " + TestApp.texts(states) + " -> picks the first");
        states.performItemClick(states.getChildAt(0), 0, 0);

        TabLayout tabLayout = tabs.findViewById(R.id.tab_layout);
        TestApp.await(() -> tabLayout.getTabCount() > 0);
        // The first fragment in the manager is taken as the first tab's page; its view must
        // already exist here.
        RecyclerView rows = tabs.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // More than two children shows that the feed has actually bound rows and that the list is
        // not still empty.
        TestApp.await(() -> rows.getChildCount() > 2);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The separator goes before every name except the first, e.g. "A | B | C".
            names.append(i == 0 ? "" : " | ").append(tabLayout.getTabAt(i).getText());
        }
        System.out.println("Tabs: " + names);
        System.out.println("First tab's rows: " + TestApp.texts(rows));
        show("Tabs screen", tabs);
        draw(tabs, new File("target/start-screen.png"));
    }

    private static void show(String screen, Activity activity) {
        System.out.println(screen + " (" + activity.getClass().getSimpleName() + "), title \""
                + activity.getTitle() + "\": " + TestApp.texts(activity.getWindow().getDecorView()));
    }

    private static void draw(Activity activity, File file) throws Exception {
        // Gives the pictures (Picasso, on its own threads) two seconds to arrive.
        for (int i = 0; i < 40; i++) {
            // Both clocks move: the looper advances 50 ms of simulated time, and the sleep gives
            // other threads 50 ms of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view, so it follows the w360dp-h640dp qualifiers
        // set on the class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // This creates target/ if it is absent, so that opening the stream does not fail.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the first content screen: " + file.getAbsolutePath());
    }
}
