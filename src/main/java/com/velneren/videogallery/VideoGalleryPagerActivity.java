/*
 * Hosts the video gallery tab pager inside the base activity's layout. onCreate inflates the pager
 * layout into the base container, binds a VideoGalleryPagerModel, sets a back toolbar icon and
 * starts the tab request. onResume and onPause report foreground changes to comScore Analytics and
 * log the screen view.
 */
package com.velneren.videogallery;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityTabspagerBinding;

public class VideoGalleryPagerActivity extends BaseActivity {

    private ActivityTabspagerBinding activityTabspagerBinding;
    private VideoGalleryPagerModel galleryPagerModel;
    private String[] myvalues;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true attaches the pager layout to activityBaseBinding.baseFragment as it is
        // inflated.
        activityTabspagerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_tabspager, activityBaseBinding.baseFragment, true);
        galleryPagerModel = new VideoGalleryPagerModel(VideoGalleryPagerActivity.this, activityTabspagerBinding, activityBaseBinding);
        activityTabspagerBinding.setVideoGalleryPagerModel(galleryPagerModel);
        activityTabspagerBinding.executePendingBindings();
        setToolBarIconClick(0);
        setToolBarIcon(R.drawable.back);
        // The request runs after binding and uses the intent values the model read in its
        // constructor.
        galleryPagerModel.loadUrl();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Exit here pairs with the enter in onResume, so each visible span of the activity is
        // reported once.
        Analytics.notifyExitForeground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
        AppController.getInstance().trackScreenView("VideoGalleryPagerActivity");
    }
}
