/*
 * Walks the registration form from a first-run tabs screen through the number checks to a stored
 * registration. Short or non-numeric input gets a message dialog. A valid number shows the Loader.
 * Once the Loader hides, the test checks that no newer dialog appeared and no VolleyService log
 * was written, then asks the stub server what it stored. Sign in then finishes the screen.
 */
package com.velneren.login;

import static com.velneren.login.LoginActivityTest.message;
import static com.velneren.login.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velneren.API.Loader;
import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.tabs.TabsPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {

    /**
     * Kept so that the stored registration can be read back after the form is sent.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
    }

    @Test
    public void theNumberIsCheckedThenRegisteredOnTheServerAndSignInGoesBack() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        RegistrationActivity register = Robolectric.buildActivity(RegistrationActivity.class,
                new Intent(tabs, RegistrationActivity.class)).setup().get();
        EditText number = register.findViewById(R.id.edt_email);

        // Five digits fail the length check.
        number.setText("98765");
        tap(register, R.string.register);
        assertEquals("10 digit mobile number required.", message());

        // Ten characters pass the length check but are refused as not a number.
        number.setText("abcdefghij");
        tap(register, R.string.register);
        assertEquals("Invalid Mobile Number", message());

        number.setText("9876543210");
        tap(register, R.string.register);
        // The Loader is the latest dialog right after a valid number is sent.
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader instanceof Loader);
        TestApp.await(() -> !loader.isShowing());
        // Had the reply shown a message, a newer dialog would be the latest.
        assertSame("the server's answer shows no message", loader, ShadowDialog.getLatestDialog());
        // No lines may be logged under the VolleyService tag, and the full list serves as the
        // failure message.
        assertTrue(ShadowLog.getLogsForTag("VolleyService").toString(), ShadowLog.getLogsForTag("VolleyService").isEmpty());
        JsonObject registration = server.registration("9876543210");
        // The stored uniqueID must equal the device's ANDROID_ID.
        assertEquals(Settings.Secure.getString(register.getContentResolver(), Settings.Secure.ANDROID_ID),
                registration.get("uniqueID").getAsString());

        // Sign in finishes the registration screen.
        tap(register, R.string.sign_in);
        assertTrue(register.isFinishing());
    }
}
