/*
 * Activity for the item screen. It inflates the item layout into the base container, binds a
 * TookigaItemModel built from the activity and both bindings, and reads the "values" extra. It
 * then sets the back icon, hides the base view and toolbar, and sizes the container to the display
 * height. Pause and resume report foreground changes to Analytics and log the screen view.
 */
package com.velneren.tookinga;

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

public class TookigaItemActivity extends BaseActivity {
    private ActivityTookigaItemBinding activityTookigaItemBinding;
    private TookigaItemModel tookigaItemModel;
    private String[] values;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityTookigaItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_tookiga_item, activityBaseBinding.baseFragment, true);

        tookigaItemModel=new TookigaItemModel(this,activityTookigaItemBinding,activityBaseBinding);
        activityTookigaItemBinding.setTookigaItemModel(tookigaItemModel);
        activityTookigaItemBinding.executePendingBindings();

        // Read after the model is built, so the model does not receive this array; the value is
        // null if the extra is absent.
        values = this.getIntent().getStringArrayExtra("values");

        setToolBarIcon(R.drawable.back);
        setToolBarIconClick(0);
        activityBaseBinding.baseView.setVisibility(View.GONE);
        activityBaseBinding.mytoolbar.toolbar.setVisibility(View.GONE);
        // The container takes the full display height, since the toolbar and base view are hidden
        // above.
        activityBaseBinding.baseFragment.getLayoutParams().height = Helper.getDisplayheight(TookigaItemActivity.this);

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
        AppController.getInstance().trackScreenView("TookigaItemActivity");
    }
}
