/*
 * Hosts a content screen inside BaseActivity's layout. onCreate inflates activity_main into the
 * base fragment container and creates a MainViewModel, which picks and adds the content fragment
 * from the same "values" intent extra. It then sets a back icon and a notifications button on the
 * shared toolbar. onPause and onResume report foreground changes to comScore and log a screen
 * view.
 */
package com.velneren.homemodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityMainBinding;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding activityMainBinding;
    private MainViewModel mainViewModel;
    private String[] values;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachToParent is true, so the layout is added straight into the base container
        // inherited from BaseActivity.
        activityMainBinding = DataBindingUtil.inflate(LayoutInflater.from(MainActivity.this), R.layout.activity_main, activityBaseBinding.baseFragment, true);
        mainViewModel = new MainViewModel(this, activityMainBinding, firebaseAnalytics);
        activityMainBinding.setMainViewModel(mainViewModel);
        activityMainBinding.executePendingBindings();

        // Unlike MainViewModel, this requires the "values" extra with at least one element. A
        // missing extra fails at values[0].
        values = getIntent().getStringArrayExtra("values");
        setToolBarIcon(R.drawable.back);
        setToolBarIconClick(0);
        loadItemNavigationOptions(values[0]);
        activityBaseBinding.mytoolbar.imgLivetv.setVisibility(View.GONE);
        activityBaseBinding.mytoolbar.imgNotifications.setVisibility(View.VISIBLE);
        activityBaseBinding.mytoolbar.imgEpaper.setVisibility(View.GONE);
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
        AppController.getInstance().trackScreenView("MainActivity");
    }

}
