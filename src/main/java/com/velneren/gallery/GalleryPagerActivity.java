/*
 * Hosts the tabbed gallery screen: it inflates activity_tabspager into the base layout's
 * container, binds a GalleryPagerModel to it, sets a back icon and then asks the model to load.
 * Pause and resume report foreground changes to comScore and log the screen view.
 */
package com.velneren.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityTabspagerBinding;

public class GalleryPagerActivity extends BaseActivity {

    private ActivityTabspagerBinding activityTabspagerBinding;
    private GalleryPagerModel galleryPagerModel;
    private String[] myvalues;
    private String[] values;
    int theme = R.style.AppTheme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTabspagerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_tabspager, activityBaseBinding.baseFragment, true);
        galleryPagerModel = new GalleryPagerModel(this, activityTabspagerBinding, activityBaseBinding);
        activityTabspagerBinding.setGalleryPagerModel(galleryPagerModel);
        activityTabspagerBinding.executePendingBindings();
        values = getIntent().getStringArrayExtra("values");
        setToolBarIconClick(0);
        setToolBarIcon(R.drawable.back);
        // Loading runs last, after the binding has its model and the toolbar icon and click are
        // set up.
        galleryPagerModel.loadUrl();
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
        // The screen name goes to the app-wide tracker on every resume, so returning to this
        // screen counts again.
        AppController.getInstance().trackScreenView("GalleryPagerActivity");
    }
}
