/*
 * Hosts the splash screen. It picks a theme from its own preferences, binds the layout, hands
 * start-up work to LaunchModel and handles the results of the screens LaunchModel opens. The
 * notification flow returns here as request code 111 and then 222. A return from 222 or from an
 * update screen re-runs the version check with the notification extras cleared, so the second pass
 * lands on the tabs screen. Foreground changes are reported to comScore analytics.
 */
package com.velneren.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityLauncherBinding;
import com.velneren.notifications.NotificationListActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

import java.security.MessageDigest;
import java.util.ArrayList;

public class LauncherActivity extends Activity {

    private static final String NIGHT_MODE = "night_mode";

    private LaunchModel launchModel;
    private ActivityLauncherBinding activityLauncherBinding;

    private SharedPreferences mSharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // getPreferences gives a file private to this activity, separate from the ASPManager
        // store, so NIGHT_MODE here reads false unless setIsNightModeEnabled has stored true.
        mSharedPref = getPreferences(Context.MODE_PRIVATE);
        // The theme is chosen before super.onCreate and setContentView, because the views take
        // their styling from the theme set before they are inflated.
        if (isNightModeEnabled()) {
            setAppTheme(R.style.NightMode);
        } else {
            setAppTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);

        // AppCompat's default is forced to day mode whatever the NIGHT_MODE preference read above
        // says.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        activityLauncherBinding = DataBindingUtil.setContentView(this, R.layout.activity_launcher);

        // Reset the app theme unless the FEC status flag is set
        if (!ASPManager.getKey(this, AppConstants.FEC_STATUS, false)){

            ASPManager.setKey(this, AppConstants.APP_THEME, false);

        }

        boolean isLogged = ASPManager.getKey(this, AppConstants.IS_LOGGED, false);

        // LaunchModel starts the version request in its constructor, so this line already begins
        // the network call and the routing that follows it.
        launchModel = new LaunchModel(this, activityLauncherBinding, isLogged);
        activityLauncherBinding.setLaunchModel(launchModel);
        activityLauncherBinding.executePendingBindings();

        Helper.setTypeFace(this, getString(R.string.contentfont), activityLauncherBinding.txtCopyRights);

        // Each launch of this activity replaces the shared static list with an empty one.
        BaseActivity.stringArrayList = new ArrayList<>();
    }

    /**
     * This method hashes each signing certificate with SHA and Base64-encodes the digest. Any
     * exception is ignored.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                new String(Base64.encode(md.digest(), 0));
            }
        } catch (Exception e) {
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The extras are cleared first, so a repeated version check routes to TabsPagerActivity
        // instead of reopening the notification article.
        launchModel.bundle_notification_data = null;

        // 111 comes back from the notification article and opens the list with code 222. Returning
        // from 222 or Helper.REQUEST_UPDATE repeats the version check.
        if (requestCode == 111) {
            AppConstants.postResultIntent(this, NotificationListActivity.class, AppConstants.HOLD, null, 222);
        } else if (requestCode == 222) {
            launchModel.hitVersionDetailsApi(this);
        } else if (requestCode == Helper.REQUEST_UPDATE) {
            launchModel.hitVersionDetailsApi(this);
        }
    }

    private void setAppTheme(@StyleRes int theme) {
        setTheme(theme);
    }

    private boolean isNightModeEnabled() {
        return mSharedPref.getBoolean(NIGHT_MODE, false);
    }

    private void setIsNightModeEnabled(boolean isNightModeEnabled) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(NIGHT_MODE, isNightModeEnabled);
        // apply writes the change to disk asynchronously, while later reads through mSharedPref
        // already see the new value.
        editor.apply();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.notifyExitForeground();

    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
        AppController.getInstance().trackScreenView("LauncherActivity");
    }
}
