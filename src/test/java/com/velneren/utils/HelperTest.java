/*
 * Checks Helper.showMessage: the dialog shows the given text, OK dismisses it, and the activity
 * finishes only for AppConstants.FINISH, not for HOLD. tapOk builds a fresh activity for each
 * mode, so the two results cannot affect each other.
 */
package com.velneren.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.velneren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    @Test
    public void showMessageFinishesTheActivityOnOkOnlyWithFinish() {
        assertTrue(tapOk(AppConstants.FINISH).isFinishing());
        assertFalse(tapOk(AppConstants.HOLD).isFinishing());
    }

    /**
     * Shows the message on a new plain Activity, taps OK, and returns the activity so the caller
     * can check whether it is finishing.
     */
    private Activity tapOk(int mode) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Helper.showMessage(activity, "Login failed", mode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Login failed", ((TextView) dialog.findViewById(R.id.txt_content)).getText().toString());
        dialog.findViewById(R.id.txt_ok).performClick();
        // Runs the work the OK click posted to the main looper before the dialog and the activity
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return activity;
    }
}
