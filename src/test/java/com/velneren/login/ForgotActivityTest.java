/*
 * Runs the two-step password reset through ForgotActivity, reusing LoginActivityTest's helpers to
 * reach the screen, type, tap and read message dialogs. emailStep submits the seed user's address,
 * dismisses the confirmation and takes the mailed code from the stub server. resetStep fills in
 * the code and both passwords and submits. The happy path changes the seed user's password, so
 * restoreSeedPassword runs the server's own reset after each test to set it back.
 */
package com.velneren.login;

import static com.velneren.login.LoginActivityTest.loginScreen;
import static com.velneren.login.LoginActivityTest.message;
import static com.velneren.login.LoginActivityTest.tabsAfter;
import static com.velneren.login.LoginActivityTest.tap;
import static com.velneren.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.tabs.TabsPagerActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ForgotActivityTest {

    @Before
    public void setUp() {
        TestApp.start();
    }

    /** Other tests log in with the seed user: give it its password back through the server's own reset. */
    @After
    public void restoreSeedPassword() throws Exception {
        // The first request has the server mail a code. Its response supplies the userid that the
        // reset request sends as uniqid.
        JSONObject sent = TestApp.post("forgetpswd", new JSONObject().put("email", "reader@velneren.example"))
                .getJSONArray("response").getJSONObject(0);
        // The code is read after the first request, since that request is what produces the code
        // the reset must match.
        TestApp.post("forgetpswd", new JSONObject().put("type", "resetpassword").put("email", "reader@velneren.example")
                .put("uniqid", sent.getString("userid")).put("password", "secret1")
                .put("randompswd", TestApp.start().resetCode("reader@velneren.example")));
    }

    @Test
    public void theCodeFromTheEmailStepResetsThePasswordAndOnlyTheNewOneLogsIn() {
        ForgotActivity forgot = forgotScreen();
        String code = emailStep(forgot);
        resetStep(forgot, code, "secret2", "secret2");
        assertEquals("Password changed", message());
        // Closing the message lets the screen move on to login.
        ok();

        LoginActivity login = TestApp.next(forgot, LoginActivity.class);
        // The old password must now be refused, and only the new one reaches the tabs with the
        // user shown in the drawer.
        type(login, "reader@velneren.example", "secret1");
        tap(login, R.string.login);
        assertEquals("Invalid email or password", message());
        type(login, "reader@velneren.example", "secret2");
        tap(login, R.string.login);
        TabsPagerActivity tabs = tabsAfter(login);
        assertEquals("reader@velneren.example", tabs.activityBaseBinding.txtGuest.getText().toString());
    }

    @Test
    public void anUnknownEmailAWrongCodeAndUnequalPasswordsAreRefused() {
        ForgotActivity forgot = forgotScreen();
        ((EditText) forgot.findViewById(R.id.edt_email)).setText("nobody@velneren.example");
        // An address the server does not know gets this refusal. The same screen then runs the
        // real email step.
        tap(forgot, R.string.submit);
        assertEquals("This email is not registered", message());

        String code = emailStep(forgot);
        // A six-digit code sure to differ from the real one: 000000, or 000001 when 000000 is the
        // real code.
        String wrong = code.equals("000000") ? "000001" : "000000";
        resetStep(forgot, wrong, "secret2", "secret2");
        assertEquals("Invalid Verification Code. Please Try Another..", message());
        // With the right code, unequal passwords are still refused.
        resetStep(forgot, code, "secret2", "secret3");
        assertEquals("Reset And Confirm Password Must Be Same...", message());
    }

    private static ForgotActivity forgotScreen() {
        LoginActivity login = loginScreen();
        // The login screen's forgot-password link starts ForgotActivity.
        tap(login, R.string.forgot_password);
        return TestApp.next(login, ForgotActivity.class);
    }

    /** Asks for a code for the seed user; returns the code mailed to it (only the server and the mail hold it), once the reset step is on screen. */
    private static String emailStep(ForgotActivity forgot) {
        ((EditText) forgot.findViewById(R.id.edt_email)).setText("reader@velneren.example");
        tap(forgot, R.string.submit);
        assertEquals("A verification code has been sent to reader@velneren.example", message());
        ok();
        // ll_forgot holds the fields that resetStep fills, so it must be visible once the message
        // is closed.
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.ll_forgot).getVisibility());
        // resetCode answers with the code the stub server last mailed to the address.
        return TestApp.start().resetCode("reader@velneren.example");
    }

    private static void resetStep(ForgotActivity forgot, String code, String password, String confirmation) {
        ((EditText) forgot.findViewById(R.id.edt_randcode)).setText(code);
        ((EditText) forgot.findViewById(R.id.edt_resetpass)).setText(password);
        ((EditText) forgot.findViewById(R.id.edt_confpass)).setText(confirmation);
        tap(forgot, R.string.reset_password);
    }

    private static void ok() {
        // Clicks OK on whichever dialog was shown last, which must have a txt_ok.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
    }
}
