/*
 * Full-screen view of one gallery item: it inflates activity_gallery_item into the base layout's
 * container, lets GalleryItemModel fill the slider from the launching intent, sets a back icon,
 * and reports foreground changes and the screen view to analytics.
 */
package com.velneren.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityGalleryItemBinding;

public class GalleryItemActivity extends BaseActivity {

    private ActivityGalleryItemBinding activityTabspagerBinding;
    private GalleryItemModel galleryPagerModel;
    private String[] myvalues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTabspagerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_gallery_item, activityBaseBinding.baseFragment, true);
        galleryPagerModel = new GalleryItemModel(this, activityTabspagerBinding, activityBaseBinding);
        activityTabspagerBinding.setGalleryItemModel(galleryPagerModel);
        activityTabspagerBinding.executePendingBindings();
        // The "values" extra must hold at least four entries; index 3 is used here, while
        // GalleryItemModel reads indexes 1 and 2 of the same extra.
        myvalues = getIntent().getStringArrayExtra("values");
        setToolBarIconClick(0);
        setToolBarIcon(R.drawable.back);
        loadItemNavigationOptions(myvalues[3]);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with notifyEnterForeground in onResume, so comScore sees each pause and each
        // return.
        Analytics.notifyExitForeground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
        AppController.getInstance().trackScreenView("GalleryItemActivity");
    }
}
