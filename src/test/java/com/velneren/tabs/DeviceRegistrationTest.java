/*
 * Checks that the tabs screen registers the device with the stub server and does not do it again
 * on a later start. The first start must produce a record under the device's ANDROID_ID that
 * carries the Firebase token and device type "A", and must set the FEC_STATUS preference to true.
 * The test then changes ANDROID_ID and starts again through LauncherActivity into a new tabs
 * screen. No record may appear under the new id.
 */
package com.velneren.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.provider.Settings;

import com.velneren.TestApp;
import com.velneren.launch.LauncherActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
    }

    @Test
    public void theTabsScreenRegistersTheDeviceAndItsPushIdOnceOnly() {
        Context app = RuntimeEnvironment.getApplication();
        String deviceId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);

        TestApp.tabs(0);
        // Registration completes later than the tabs screen's start, so the test polls the
        // server's record for this id.
        TestApp.await(() -> server.device(deviceId) != null);
        JsonObject device = server.device(deviceId);
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertEquals(token, device.get("fcm_id").getAsString());
        assertEquals("A", device.get("device_type").getAsString());
        // Waits for FEC_STATUS to turn true, so that the second start begins with the flag already
        // set.
        TestApp.await(() -> ASPManager.getKey(app, AppConstants.FEC_STATUS, false));

        // A later start of the tabs screen sends nothing: a registration now would arrive under a new device id.
        String laterId = UUID.randomUUID().toString();
        // With a new ANDROID_ID, any repeated registration would show up under a new key instead
        // of overwriting the first record.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, laterId);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher finishes and hands on to a tabs screen. Only after that start is the new id
        // checked.
        TestApp.await(launcher::isFinishing);
        TestApp.nextTabs(launcher);
        assertNull(server.device(laterId));
    }
}
