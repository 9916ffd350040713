/*
 * Exercises the settings panel of the tabs screen's drawer row by row through
 * TestApp.clickSettingsRow: dark mode, edition, notification settings, clear cache, privacy
 * policy, terms, rating and ethics, plus the separate share row. Rows that launch something are
 * checked through the intent the tabs screen started, using startedFrom when the launch waits for
 * the drawer to close. The dark-mode test chains switchDarkMode and restart, since toggling the
 * switch restarts the app through the splash, and checks each screen's theme id. failPageLoad
 * feeds a made-up host-lookup error into the WebView's client to reach the page-error dialog.
 */
package com.velneren.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.velneren.API.ServiceConstants;
import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.launch.LauncherActivity;
import com.velneren.tabs.TabsPagerActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The rows of the drawer's settings panel (img_settings) and its share row, from the tabs screen. */
@RunWith(RobolectricTestRunner.class)
public class DrawerSettingsTest {

    @Before
    public void setUp() {
        TestApp.start();
    }

    @Test
    public void darkModeRestartsInNightModeAndSwitchingBackRestoresAppTheme() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        // The device registration of the first tabs screen, after which the theme outlives restarts
        TestApp.await(() -> ASPManager.getKey(tabs, AppConstants.FEC_STATUS, false));

        // Switching dark mode on returns the splash; restart then waits for it and yields the new
        // tabs screen in night mode.
        TabsPagerActivity night = restart(switchDarkMode(tabs, true));
        assertEquals(R.style.NightMode, (int) shadowOf(night).callGetThemeResId());
        // Row 6 opens a WebViewActivity, used here only to check that it too takes the night
        // theme.
        TestApp.clickSettingsRow(night, 6);
        // The page's force-dark setting waits on WebViewFeature.FORCE_DARK, which Robolectric's
        // WebView lacks; the screen around it takes the night theme.
        assertEquals(R.style.NightMode, (int) shadowOf(startedFrom(night, WebViewActivity.class)).callGetThemeResId());

        // Switched off from the night tabs screen, the app restarts into the day theme.
        LauncherActivity splash = switchDarkMode(night, false);
        // By day the splash, too, shows the day theme
        assertEquals(R.style.AppTheme, (int) shadowOf(splash).callGetThemeResId());
        assertEquals(R.style.AppTheme, (int) shadowOf(restart(splash)).callGetThemeResId());
    }

    @Test
    public void editionLoadsThePickedStatesTabs() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        // Captured so the wait below can tell when the edition dialog has replaced it.
        Dialog before = ShadowDialog.getLatestDialog();

        TestApp.clickSettingsRow(tabs, 2);
        TestApp.await(() -> ShadowDialog.getLatestDialog() != before);
        ListView states = ShadowDialog.getLatestDialog().findViewById(R.id.menu_recycler_view);
        TestApp.await(() -> states.getChildCount() > 1);
        // Picks the state at position 1; the tabs screen then finishes and restarts on that
        // state's tabs.
        states.performItemClick(states.getChildAt(1), 1, 1);

        TestApp.await(tabs::isFinishing);
        TabsPagerActivity telangana = TestApp.next(tabs, TabsPagerActivity.class);
        // The picked state's tab names, in order.
        assertEquals(Arrays.asList("హోమ్", "తాజా", "టూకీగా"), TestApp.tabNames(telangana));
    }

    @Test
    public void notificationSettingsOpenTheSystemScreenForTheApp() {
        TabsPagerActivity tabs = TestApp.tabs(0);

        // Row 3 hands off to the system notification settings for this package.
        TestApp.clickSettingsRow(tabs, 3);
        TestApp.await(() -> shadowOf(tabs).peekNextStartedActivity() != null);

        Intent intent = shadowOf(tabs).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.getAction());
        assertEquals("com.velneren", intent.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolderWithBothMessages() throws IOException {
        TabsPagerActivity tabs = TestApp.tabs(0);
        // Creates cacheDir/pages/article.html so the test can see the clear-cache row delete both
        // the file and its folder.
        File folder = new File(tabs.getCacheDir(), "pages");
        assertTrue(folder.mkdirs());
        File page = new File(folder, "article.html");
        assertTrue(page.createNewFile());

        TestApp.clickSettingsRow(tabs, 4);

        // The first toast and the deletion are both done by the time the click returns; only the
        // completion toast arrives later.
        assertEquals("start cleaning", ShadowToast.getTextOfLatestToast());
        assertFalse(page.exists());
        assertFalse(folder.exists());
        TestApp.await(() -> "cleaning completed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void policyTermsRatingAndEthicsRowsOpenTheirPages() {
        TabsPagerActivity tabs = TestApp.tabs(0);

        TestApp.clickSettingsRow(tabs, 6);
        WebViewActivity policy = startedFrom(tabs, WebViewActivity.class);
        assertEquals(ServiceConstants.PRIVACY_POLICY_URL, loadedUrl(policy));
        WebView page = policy.findViewById(R.id.webview);
        // The policy page's WebView is set never to load http content inside an https page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
        // A failed load of the policy page must raise a dialog showing the showerrr string.
        failPageLoad(page);
        assertEquals(policy.getString(R.string.showerrr),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_content)).getText().toString());
        TestApp.clickSettingsRow(tabs, 7);
        assertEquals(ServiceConstants.TERMS_AND_CONDITIONS, loadedUrl(startedFrom(tabs, WebViewActivity.class)));

        // Row 8 opens the Play Store listing for the app with a plain ACTION_VIEW intent.
        TestApp.clickSettingsRow(tabs, 8);
        Intent store = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.velneren"), store.getData());

        // Row 9 opens the ethics page as a Custom Tab, which the intent's EXTRA_SESSION extra
        // shows.
        TestApp.clickSettingsRow(tabs, 9);
        TestApp.await(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Intent ethics = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Uri.parse("https://api.newsportal.example/dnpacode.php"), ethics.getData());
        assertTrue(ethics.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    @Test
    public void shareRowOffersTheAppLinkInAChooser() {
        TabsPagerActivity tabs = TestApp.tabs(0);

        // The share row sits outside the settings list and is clicked directly.
        tabs.activityBaseBinding.llAppshare.performClick();

        Intent chooser = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.velneren"));
    }

    /** Waits for the activity that from starts after the drawer closes, and starts it. */
    private static <T extends Activity> T startedFrom(Activity from, Class<T> expected) {
        TestApp.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return TestApp.next(from, expected);
    }

    /** Flips the switch of row 1 and returns the splash that the app restarts with. */
    private static LauncherActivity switchDarkMode(TabsPagerActivity tabs, boolean on) {
        Switch darkMode = TestApp.settingsRow(tabs, 1).findViewById(R.id.mySwitch);
        // The switch must be visible and in the opposite state before the click, so each call
        // really flips it.
        assertEquals(View.VISIBLE, darkMode.getVisibility());
        assertEquals(!on, darkMode.isChecked());
        darkMode.performClick();
        return TestApp.next(tabs, LauncherActivity.class);
    }

    /** The splash runs the version check and opens the tabs of the saved state. */
    private static TabsPagerActivity restart(LauncherActivity splash) {
        // Waits for the splash to finish before taking the tabs screen it started.
        TestApp.await(splash::isFinishing);
        return TestApp.nextTabs(splash);
    }

    /** The WebView reports that its page could not load: the host was not found. */
    private static void failPageLoad(WebView page) {
        // A main-frame GET for the last URL the WebView loaded, as the client would see for the
        // page itself.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(shadowOf(page).getLastLoadedUrl()); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        // ERROR_HOST_LOOKUP, the code for a host that could not be resolved.
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // Calls the activity's own WebViewClient, so the dialog raised is the one the app shows
        // for a failed page.
        shadowOf(page).getWebViewClient().onReceivedError(page, request, error);
    }

    private static String loadedUrl(WebViewActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }
}
