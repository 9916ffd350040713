/*
 * Hosts the notification list inside the shared base layout. onCreate inflates the list layout
 * into the base container and hands it to a NotificationListViewModel, which starts loading on
 * construction. It also turns the toolbar's notification icon into a button that opens the system
 * notification settings for this app. Back navigation returns result code 222, and the pause and
 * resume callbacks report foreground changes to comScore and log a screen view.
 */
package com.velneren.notifications;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityNotificationsListBinding;

public class NotificationListActivity extends BaseActivity {
    private ActivityNotificationsListBinding activityNotificationsBinding;
    private NotificationListViewModel notificationViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is attached to the inherited base binding's container, so it appears inside
        // the common toolbar frame.
        activityNotificationsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_notifications_list, activityBaseBinding.baseFragment, true);
        // The view model requests data in its constructor, so the binding must already be inflated
        // here.
        notificationViewModel = new NotificationListViewModel(this, activityNotificationsBinding, firebaseAnalytics);
        activityNotificationsBinding.setModel(notificationViewModel);
        // Applies the model to the views now instead of on the next frame.
        activityNotificationsBinding.executePendingBindings();
        setToolBarIcon(R.drawable.back);
        setToolBarIconClick(0);
        loadItemNavigationOptions(getString(R.string.notifications));
        activityBaseBinding.mytoolbar.imgLivetv.setVisibility(View.GONE);
        activityBaseBinding.mytoolbar.imgNotifications.setVisibility(View.VISIBLE);
        activityBaseBinding.mytoolbar.imgNotifications.setImageDrawable(getResources().getDrawable(R.drawable.settings));
        activityBaseBinding.mytoolbar.imgEpaper.setVisibility(View.GONE);
        activityBaseBinding.mytoolbar.imgNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only API 19 exactly gets the general app details page; every other version opens
                // the notification settings screen.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    // Both the older extra keys and the package key read by newer platforms are
                    // sent, so one intent serves either.
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * it will be call when user click on device back button
     * it will set result 222 and finish the currennt activity
     */
    @Override
    public void onBackPressed() {
        // Result must be set before the activity finishes to be delivered
        Intent intent = new Intent();
        setResult(222, intent);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with notifyEnterForeground in onResume so comScore measures only the time this
        // screen is visible.
        Analytics.notifyExitForeground();
    }


    /**
     * it will call when user navigate to this activity
     */
    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
        AppController.getInstance().trackScreenView("NotificationListActivity");
    }
}
