package com.velneren;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.velneren.common.BaseActivity;
import com.velneren.fcm.MyFirebaseMessagingService;
import com.velneren.homemodel.MainActivity;
import com.velneren.launch.LauncherActivity;
import com.velneren.tabs.TabsPagerActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
        String deviceId = UUID.randomUUID().toString();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        // A device answers Settings.System's ANDROID_ID from Settings.Secure; Robolectric keeps the two apart.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ANDROID_ID, deviceId);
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

    /** Starts, as next does, the tabs screen that from asked for last; returns it once its pager has pages. */
    public static TabsPagerActivity nextTabs(Activity from) {
        TabsPagerActivity tabs = next(from, TabsPagerActivity.class);
        ViewPager pager = tabs.findViewById(R.id.pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return tabs;
    }

    /** The names on the tabs of the tabs screen, in order, once its pager has pages. */
    public static List<String> tabNames(TabsPagerActivity tabs) {
        ViewPager pager = tabs.findViewById(R.id.pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        TabLayout tabLayout = tabs.findViewById(R.id.tab_layout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            names.add(tabLayout.getTabAt(i).getText().toString());
        }
        return names;
    }

    /** The view of the resumed page (fragment) whose tab name is name, once there is one. */
    public static View page(AppCompatActivity activity, String name) {
        Fragment[] page = new Fragment[1];
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.isResumed() && f.getArguments() != null && name.equals(f.getArguments().getString("tabname"))) {
                    page[0] = f;
                }
            }
            return page[0] != null;
        });
        return page[0].getView();
    }

    /** The shown row of rows whose texts include title. */
    public static View row(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(title)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title + " in " + texts(rows));
    }

    /** Opens the settings panel of the drawer and scrolls to the row at position. */
    public static View settingsRow(BaseActivity activity, int position) {
        activity.activityBaseBinding.imgSettings.performClick();
        ListView rows = activity.activityBaseBinding.settingsListView;
        rows.setSelection(position);
        await(() -> rows.getChildCount() > 0 && rows.getFirstVisiblePosition() <= position
                && rows.getLastVisiblePosition() >= position);
        return rows.getChildAt(position - rows.getFirstVisiblePosition());
    }

    /** Opens the settings panel of the drawer and taps the row at position, as a user does. */
    public static void clickSettingsRow(BaseActivity activity, int position) {
        ListView rows = activity.activityBaseBinding.settingsListView;
        rows.performItemClick(settingsRow(activity, position), position, position);
    }

    /** The menu of the screen's toolbar. */
    public static Menu menu(BaseActivity activity) {
        return activity.activityBaseBinding.mytoolbar.toolbar.getMenu();
    }

    /** The drawable resource that the toolbar's bookmark item shows. */
    public static int bookmarkIcon(BaseActivity activity) {
        return shadowOf(menu(activity).findItem(R.id.bookmark_menu).getIcon()).getCreatedFromResId();
    }

    /** The WebView of the page on screen: the pager's current page is the one whose menu shows. */
    public static WebView shownPage(AppCompatActivity activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.isMenuVisible()) {
                return page.getView().findViewById(R.id.webview);
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The URL that the page on screen loaded last. */
    public static String shownUrl(AppCompatActivity activity) {
        return shadowOf(shownPage(activity)).getLastLoadedUrl();
    }

    /** Turns the pager to page and runs what that posts. */
    public static void swipeTo(ViewPager pager, int page) {
        pager.setCurrentItem(page);
        await(() -> true);
    }

    /** The stored login state, as a login with the seed user (reader@velneren.example) leaves it. */
    public static void login() {
        ASPManager.setKey(RuntimeEnvironment.getApplication(), AppConstants.IS_LOGGED, true);
        ASPManager.setKey(RuntimeEnvironment.getApplication(), AppConstants.USER_NAME, "reader@velneren.example");
    }

    /** Delivers, as FCM does, a push for the stand-in's article id with the given title and body. */
    public static void push(String id, String title, String body) {
        String link = server.url() + "/pages/" + id + ".html";
        Map<String, String> data = new HashMap<>();
        data.put("newstitle", title);
        data.put("newsid", id);
        data.put("sharelink", link);
        data.put("newsthumb", server.url() + "/images/" + id + ".png");
        data.put("newslink", link);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data, title, body));
    }

    /** POSTs body as JSON to the stand-in's /mobapis/name.php and returns its JSON answer. */
    public static JSONObject post(String name, JSONObject body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/mobapis/" + name + ".php").openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the section with this name, feed path on the stand-in and page id, as the side menu does. */
    public static MainActivity section(Activity from, String name, String feed, String pageid) {
        AppConstants.putIntent(from, MainActivity.class, AppConstants.HOLD, new String[]{name, server.url() + feed, pageid});
        return next(from, MainActivity.class);
    }

    /** A feed item's googlead text: one banner of this adtype ("dfp" or any other). */
    public static String googlead(String adtype) {
        return "[{\"publisherId\":\"pub-1\",\"adUnitId\":\"/1/feed\",\"type\":\"banner\",\"adtype\":\"" + adtype + "\"}]";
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
