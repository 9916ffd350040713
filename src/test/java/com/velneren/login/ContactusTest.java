/*
 * Tests the contact form and the email intent it builds. setUp adds a resolvable plain-text
 * ACTION_SEND target, so a mail app exists. One test reaches the form through the drawer's
 * settings row and checks the email's recipient, subject and body. The other builds the form
 * directly and checks the toast shown for each missing field. send picks a spinner position, types
 * the message and clicks the button whose text is the send string.
 */
package com.velneren.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.velneren.API.ServiceConstants;
import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.tabs.TabsPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Contact us, row 5 of the drawer's settings: a form that becomes an email to the feedback address. */
@RunWith(RobolectricTestRunner.class)
public class ContactusTest {

    @Before
    public void setUp() {
        TestApp.start();
        // The phone has a mail app
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "com.example.mail.Compose";
        // Registers the activity in the shadow package manager for plain-text ACTION_SEND, so
        // queries for that intent find one target.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
    }

    @Test
    public void contactRowSendsTheMessageByEmailToTheFeedbackAddress() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        TestApp.clickSettingsRow(tabs, 5);
        // The row's start shows up in the queue only after the click is handled, so the test waits
        // for it before building the form.
        TestApp.await(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Contactus contact = TestApp.next(tabs, Contactus.class);

        send(contact, 1, "The font is too small");

        Intent email = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // Subject position 1 becomes the Issues subject, the typed text becomes the body, and the
        // message field is emptied once the email starts.
        assertArrayEquals(new String[]{"feedback@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Issues", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("The font is too small", email.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("", ((EditText) contact.findViewById(R.id.edt_message)).getText().toString());
    }

    @Test
    public void theFormAsksForAMissingSubjectOrMessage() {
        // Built directly from a values extra, without passing through the drawer.
        Intent intent = new Intent().putExtra("values", new String[]{ServiceConstants.CONTACT_US, "0"});
        Contactus contact = Robolectric.buildActivity(Contactus.class, intent).setup().get();

        // Position 0 counts as no subject. With an empty message the toast names both fields, with
        // text only the subject, and a real subject with no text only the message. No email intent
        // follows any of the three.
        send(contact, 0, "");
        assertEquals("Missing Fields!...", ShadowToast.getTextOfLatestToast());
        send(contact, 0, "Nice app");
        assertEquals("Missing Subject Field!...", ShadowToast.getTextOfLatestToast());
        send(contact, 2, "");
        assertEquals("Missing Message Filed!...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(contact).getNextStartedActivity());
    }

    /** Picks the subject at position, types the message and taps Send. */
    private static void send(Contactus contact, int subject, String message) {
        ((Spinner) contact.findViewById(R.id.dynamic_spinner)).setSelection(subject);
        ((EditText) contact.findViewById(R.id.edt_message)).setText(message);
        ArrayList<View> buttons = new ArrayList<>();
        // Looks under baseFragment for views showing the send string and clicks the first one
        // found.
        contact.baseFragment.findViewsWithText(buttons, contact.getString(R.string.send), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
    }
}
