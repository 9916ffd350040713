/*
 * Activity opened from a deep link. It inflates the item layout into the base container, passes
 * the intent's data Uri to TookigaDeepItemModel to load and show the items, and sizes the
 * container to the display height. Back opens the launcher activity by class name and finishes
 * this one. Pause and resume report foreground changes to Analytics.
 */
package com.velneren.tookinga;

import android.app.LauncherActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityTookigaItemBinding;
import com.velneren.utils.Helper;

public class TookigaDeepLinkItem extends BaseActivity {
    private ActivityTookigaItemBinding activityTookigaItemBinding;
    private TookigaDeepItemModel tookigaDeepItemModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With attachToParent set to true, the item layout is added inside baseFragment.
        activityTookigaItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_tookiga_item, activityBaseBinding.baseFragment, true);
        // The data may be null; TookigaDeepItemModel then ends up with a null response.
        Uri data=this.getIntent().getData();
        tookigaDeepItemModel=new TookigaDeepItemModel(TookigaDeepLinkItem.this,activityTookigaItemBinding,activityBaseBinding, data );
        activityTookigaItemBinding.setTookigaDeepItemModel(tookigaDeepItemModel);
        activityTookigaItemBinding.executePendingBindings();

        activityBaseBinding.baseView.setVisibility(View.GONE);

        activityBaseBinding.baseFragment.getLayoutParams().height = Helper.getDisplayheight(TookigaDeepLinkItem.this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(TookigaDeepLinkItem.this, LauncherActivity.class);
        // setClassName replaces the component set by the constructor, so the class named by these
        // strings is what starts.
        intent.setClassName("com.velneren", "com.velneren.launch.LauncherActivity");
        startActivity(intent);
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
        AppController.getInstance().trackScreenView("TookigadeeplinkActivity");
    }
}
