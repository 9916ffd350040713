/*
 * Hosts the bookmark list inside the base activity frame, while BookMarksListViewModel fetches the
 * data and builds the list. onResume reloads from the server every time, so the list reflects
 * changes made on the detail screen once the user comes back from it. The toolbar is trimmed, and
 * its notifications icon gets a settings image and a handler that opens the app's notification
 * settings.
 */
package com.velneren.bookmarks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityBookmarkslistBinding;

public class BookMarksListActivity extends BaseActivity {

    private ActivityBookmarkslistBinding activityBookmarkslistBinding;
    private BookMarksListViewModel bookMarksListViewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        activityBookmarkslistBinding= DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_bookmarkslist, activityBaseBinding.baseFragment, true);
        bookMarksListViewModel=new BookMarksListViewModel(this,activityBookmarkslistBinding);
        activityBookmarkslistBinding.setModel(bookMarksListViewModel);
        activityBookmarkslistBinding.executePendingBindings();
        setToolBarIcon(R.drawable.back);
        setToolBarIconClick(0);
        loadItemNavigationOptions(getString(R.string.bookmarks));

        // Hides live TV and e-paper. The notifications icon is made invisible, so it keeps its
        // space, and it still gets a settings image and a click handler.
        activityBaseBinding.mytoolbar.imgLivetv.setVisibility(View.GONE);
        activityBaseBinding.mytoolbar.imgNotifications.setVisibility(View.INVISIBLE);
        activityBaseBinding.mytoolbar.imgNotifications.setImageDrawable(getResources().getDrawable(R.drawable.settings));
        activityBaseBinding.mytoolbar.imgEpaper.setVisibility(View.GONE);
        activityBaseBinding.mytoolbar.imgNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 19 exactly, opens the app's details page. Every other version opens the
                // notification settings screen.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {

                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package",getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);

                    // for Android 8 and above
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());

                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Returns result code 222, which is distinct from the detail screen's 111.
     */
    @Override
    public void onBackPressed() {
        // Result must be set before the activity finishes to be delivered
        setResult(222,new Intent());
        super.onBackPressed();
        finish();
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

        AppController.getInstance().trackScreenView("BookmarksActivity");
        // Fetches on every resume, including the first one, because onCreate starts no load.
        bookMarksListViewModel.loadUrl();
    }

}
