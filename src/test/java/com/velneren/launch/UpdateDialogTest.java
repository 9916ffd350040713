/*
 * Sets the stub server's version record, starts the splash, and checks the dialog the launcher
 * shows for that record. An optional update can be skipped on to the tabs. A mandatory one comes
 * back after the store returns. A record with no data ends in an error message and a closed
 * splash. updateDialog tells the update prompt apart from other dialogs by an OK button reading
 * Update, and its previous argument lets a test wait for a second prompt that replaces the first.
 */
package com.velneren.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.tabs.TabsPagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The launch chain when the server names a newer version than the installed one (versionCode 1). */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    /**
     * Kept so that tearDown can put the version record back after each test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
    }

    @After
    public void tearDown() {
        // The seed's record, which every other test starts from
        server.setVersion("1", "false");
    }

    @Test
    public void anOptionalUpdateCanBeSkippedAndTheTabsFollow() {
        // Version "2" is above the installed 1, and "false" leaves the update optional.
        server.setVersion("2", "false");
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog update = updateDialog(null);
        assertEquals("Menu preferences and bookmarks", text(update, R.id.txt_content));

        update.findViewById(R.id.txt_cancel).performClick();

        // Cancel lets the chain go on to the tabs. The wait then needs a newer dialog than the
        // prompt, one that holds the menu list.
        TestApp.next(splash, TabsPagerActivity.class);
        TestApp.await(() -> ShadowDialog.getLatestDialog() != update
                && ShadowDialog.getLatestDialog().findViewById(R.id.menu_recycler_view) != null);
    }

    @Test
    public void aMandatoryUpdateHasNoWayPastIt() {
        server.setVersion("2", "true");
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog update = updateDialog(null);
        // With "true" the cancel button is GONE and the dialog is not cancelable, so back and
        // outside taps cannot dismiss it.
        assertEquals(View.GONE, update.findViewById(R.id.txt_cancel).getVisibility());
        assertFalse(shadowOf(update).isCancelable());

        update.findViewById(R.id.txt_ok).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // OK opens the update page on the stub server with ACTION_VIEW.
        assertEquals(Uri.parse(server.url() + "/update.php"), store.getData());

        // Back from the store without updating: the check runs again and asks again
        shadowOf(splash).receiveResult(store, Activity.RESULT_CANCELED, null);
        // Passing the first prompt makes the wait skip it, so this returns only once a fresh
        // prompt shows. Meanwhile the splash stays open and starts nothing else.
        updateDialog(update);
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aVersionCheckWithNoDataSaysSoAndClosesTheSplash() {
        // Null for both fields gives a version check with no data.
        server.setVersion(null, null);
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        TestApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_content) != null);
        // The message must be the app's contentfailed string, and its OK then finishes the splash.
        assertEquals(splash.getString(R.string.contentfailed), text(ShadowDialog.getLatestDialog(), R.id.txt_content));

        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        TestApp.await(splash::isFinishing);
    }

    /** Waits for an update dialog of the version check other than previous. */
    private static Dialog updateDialog(Dialog previous) {
        // A dialog matches only if it is new, showing, and has a txt_ok whose text is Update.
        // Message dialogs with other button texts keep the wait going.
        TestApp.await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest != previous && latest.isShowing() && latest.findViewById(R.id.txt_ok) != null
                    && text(latest, R.id.txt_ok).equals("Update");
        });
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        // Reads the current text of a TextView inside the dialog. A missing id ends in a
        // NullPointerException.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
