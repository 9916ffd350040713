/*
 * Hosts the notification item detail screen. It inflates its layout into the BaseActivity
 * container and builds a NotificationItemModel from the item binding, the base binding and
 * firebaseAnalytics. It sets a back icon and hides the toolbar's notifications icon. onPause and
 * onResume report foreground changes to comScore and record a screen view.
 */
package com.velneren.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityNotificationssItemBinding;

public class NotificationsItemActivity extends BaseActivity
{


    private ActivityNotificationssItemBinding activityNotificationssItemBinding;
    private NotificationItemModel notificationItemModel;

    private String[] values;
    private String news_short_description;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activityNotificationssItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_notificationss_item,
                activityBaseBinding.baseFragment, true);
        notificationItemModel = new NotificationItemModel(this,activityNotificationssItemBinding,activityBaseBinding,firebaseAnalytics);

        activityNotificationssItemBinding.setModel(notificationItemModel);
        activityNotificationssItemBinding.executePendingBindings();

        values = getIntent().getStringArrayExtra("values");
        setToolBarIcon(R.drawable.back);
        setToolBarIconClick(0);

        // Hidden here; NotificationsActivity leaves this icon visible.
        activityBaseBinding.mytoolbar.imgNotifications.setVisibility(View.GONE);

        loadItemNavigationOptions(getString(R.string.notifications));

    }



    @Override
    protected void onPause()
    {
        super.onPause();
        Analytics.notifyExitForeground();

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Analytics.notifyEnterForeground();
        // Tracked as "NotificationItemActivity", which differs from the class name, so analytics
        // searches must use this string.
        AppController.getInstance().trackScreenView("NotificationItemActivity");
    }
 }
