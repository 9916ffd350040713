/*
 * Covers email login, Google and Facebook sign-in, cancelled sign-ins, skip and logout. It also
 * holds package-level helpers that ForgotActivityTest and RegistrationActivityTest reuse. Each
 * test starts from loginScreen, acts on the form or a sign-in button, then reaches the tabs
 * through tabsAfter and checks the drawer. Sign-in replies are played by hand: the button's intent
 * for result is read from the shadow and answered with receiveResult carrying an authAccount
 * extra. logOut follows the chain from the logout row through login and the launcher to a fresh
 * tabs screen.
 */
package com.velneren.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.databinding.ActivityBaseBinding;
import com.velneren.launch.LauncherActivity;
import com.velneren.tabs.TabsPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        TestApp.start();
    }

    @Test
    public void emailLoginShowsTheUserInTheDrawerAndLogoutRestartsLoggedOut() {
        LoginActivity login = loginScreen();
        type(login, "reader@velneren.example", "secret1");
        tap(login, R.string.login);

        // The login leads on to the tabs, where the drawer must show the account.
        TabsPagerActivity tabs = tabsAfter(login);
        assertLoggedIn(tabs, "reader@velneren.example");
        assertLoggedOut(logOut(tabs));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndAnEmptyFieldSendsNothing() {
        LoginActivity login = loginScreen();
        type(login, "reader@velneren.example", "");
        tap(login, R.string.login);
        // Had it been sent, a loader would show first and then the server's message.
        assertEquals("Please Enter Password...", message());

        // A wrong password does reach the server, whose own text is shown, and no screen is
        // started.
        type(login, "reader@velneren.example", "wrong");
        tap(login, R.string.login);
        assertEquals("Invalid email or password", message());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void googleSignInLogsTheAccountInAndLogoutRestartsLoggedOut() {
        LoginActivity login = loginScreen();
        // The Google button's action and request code mark its flow. The reply carries the account
        // under authAccount, the key Android's AccountManager uses for an account name.
        ShadowActivity.IntentForResult signIn = signInRequest(login, R.id.sign_in_button);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.getAction());
        assertEquals(7, signIn.requestCode);
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("authAccount", "accounts.google@velneren.example"));

        TabsPagerActivity tabs = tabsAfter(login);
        assertLoggedIn(tabs, "accounts.google@velneren.example");
        assertLoggedOut(logOut(tabs));
    }

    @Test
    public void facebookLoginLogsTheAccountInAndLogoutRestartsLoggedOut() {
        LoginActivity login = loginScreen();
        ShadowActivity.IntentForResult signIn = signInRequest(login, R.id.sign_in_fb);
        assertEquals("com.facebook.LOGIN", signIn.intent.getAction());
        // The Facebook button uses its own action and request code. Its reply has the same shape
        // as the Google one.
        assertEquals(0xface, signIn.requestCode);
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("authAccount", "accounts.facebook@velneren.example"));

        TabsPagerActivity tabs = tabsAfter(login);
        assertLoggedIn(tabs, "accounts.facebook@velneren.example");
        assertLoggedOut(logOut(tabs));
    }

    @Test
    public void cancelledSignInsLeaveTheUserLoggedOutAndSkipGoesOnToTheTabs() {
        LoginActivity login = loginScreen();
        // Both sign-ins are answered with RESULT_CANCELED. The toast checked is the latest one,
        // shown after the Facebook cancel.
        shadowOf(login).receiveResult(signInRequest(login, R.id.sign_in_button).intent, Activity.RESULT_CANCELED, null);
        shadowOf(login).receiveResult(signInRequest(login, R.id.sign_in_fb).intent, Activity.RESULT_CANCELED, null);
        assertEquals("Login Canceled", ShadowToast.getTextOfLatestToast());

        // Skip goes on to the tabs without an account.
        tap(login, R.string.skip);
        assertLoggedOut(tabsAfter(login));
    }

    /** The tabs screen of a first run, then the drawer's login row. */
    static LoginActivity loginScreen() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        // The drawer's login text starts the login screen.
        tabs.activityBaseBinding.txtLogin.performClick();
        return TestApp.next(tabs, LoginActivity.class);
    }

    /** The sign-in intent that the button starts for result. */
    private static ShadowActivity.IntentForResult signInRequest(LoginActivity login, int button) {
        login.findViewById(button).performClick();
        // Robolectric lists a start for result among plain starts as well. Taking it off the plain
        // queue keeps a later peekNextStartedActivity in tabsAfter from mistaking it for the tabs
        // screen.
        shadowOf(login).getNextStartedActivity();
        return shadowOf(login).getNextStartedActivityForResult();
    }

    static void type(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.edt_email)).setText(email);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
    }

    /** Clicks the view of the screen's own content that shows the text. */
    static void tap(Activity activity, int text) {
        // Only baseFragment's subtree is searched, so drawer or toolbar views with the same text
        // are never clicked. A text that is not found ends in a NullPointerException at
        // performClick.
        find(activity.findViewById(R.id.baseFragment), activity.getString(text)).performClick();
    }

    /**
     * Depth-first, parent before children. The first TextView, Buttons included, whose whole text
     * equals the target wins. Null means none matched.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the message dialog shown last. */
    public static String message() {
        // A loader dialog has no txt_content, so while it is the latest dialog the wait goes on
        // until a message dialog replaces it.
        TestApp.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.txt_content)).getText().toString();
    }

    /** The tabs screen that from opens next, once its pager has pages. */
    static TabsPagerActivity tabsAfter(Activity from) {
        // Waits until from has queued a start, then hands it to nextTabs.
        TestApp.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return TestApp.nextTabs(from);
    }

    /** The drawer's logout row, then the app as it starts again from the launcher. */
    private static TabsPagerActivity logOut(TabsPagerActivity tabs) {
        // Logout opens login, which hands over to the launcher. Once the launcher finishes, its
        // next start is the restarted tabs, and login must have started nothing more.
        tabs.activityBaseBinding.llLogout.performClick();
        LoginActivity login = TestApp.next(tabs, LoginActivity.class);
        LauncherActivity launcher = TestApp.next(login, LauncherActivity.class);
        TestApp.await(launcher::isFinishing);
        TabsPagerActivity restarted = tabsAfter(launcher);
        assertNull(shadowOf(login).peekNextStartedActivity());
        return restarted;
    }

    private static void assertLoggedIn(TabsPagerActivity tabs, String email) {
        ActivityBaseBinding drawer = tabs.activityBaseBinding;
        // Logged in means the email is shown, the logout row is VISIBLE and the login text is
        // GONE.
        assertEquals(email, drawer.txtGuest.getText().toString());
        assertEquals(View.VISIBLE, drawer.llLogout.getVisibility());
        assertEquals(View.GONE, drawer.txtLogin.getVisibility());
    }

    private static void assertLoggedOut(TabsPagerActivity tabs) {
        ActivityBaseBinding drawer = tabs.activityBaseBinding;
        // Logged out means the guest string is shown, login is VISIBLE and logout is INVISIBLE
        // rather than GONE.
        assertEquals(tabs.getString(R.string.guest), drawer.txtGuest.getText().toString());
        assertEquals(View.VISIBLE, drawer.txtLogin.getVisibility());
        assertEquals(View.INVISIBLE, drawer.llLogout.getVisibility());
    }
}
