/*
 * Hosts the slider pager inside BaseActivity's base fragment container and sets up the toolbar.
 * The binding attaches to activityBaseBinding.baseFragment, so super.onCreate must run first. The
 * view model then reads the intent extras itself. The toolbar heading comes from the third entry
 * of the values extra, with one fixed tab name swapped for a fixed label, the same swap
 * TextSliderView makes.
 */
package com.velneren.sliders;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivitySlidersItemBinding;

import java.util.ArrayList;

public class SlidersItemActivity extends BaseActivity {
    private ActivitySlidersItemBinding activitySlidersItemBinding;
    private SliderItemViewModel sliderItemViewModel;
    private String news_short_description;
    private String[] values;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         activitySlidersItemBinding= DataBindingUtil.inflate(LayoutInflater.from(SlidersItemActivity.this), R.layout.activity_sliders_item,activityBaseBinding.baseFragment,true);
        sliderItemViewModel=new SliderItemViewModel(SlidersItemActivity.this,activitySlidersItemBinding,activityBaseBinding);
        activitySlidersItemBinding.setSliderItemViewModel(sliderItemViewModel);
        activitySlidersItemBinding.executePendingBindings();
        // Read again here for the heading, so callers must pass at least three entries.
        values=getIntent().getStringArrayExtra("values");
        setToolBarIconClick(0);
        setToolBarIcon(R.drawable.back);
        if (values[2].equalsIgnoreCase("\u0c24\u0c3e\u0c1c\u0c3e")) {
            heading = "\u0c1f\u0c3e\u0c2a\u0c4d\u200c \u0c38\u0c4d\u0c1f\u0c4b\u0c30\u0c40\u0c38\u0c4d\u200c";
        }else{
            heading=values[2];
        }
        loadItemNavigationOptions(heading);
    }
    String heading;
	
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Both exits reset the inherited items_stringArrayList to an empty list.
        items_stringArrayList = new ArrayList<>();
    }
	
    @Override
    protected void onDestroy() {
        super.onDestroy();
        items_stringArrayList = new ArrayList<>();
    }
	
    @Override
    protected void onPause() {
        super.onPause();
        // Paired with notifyEnterForeground in onResume so the analytics library sees when this
        // screen leaves the foreground.
        Analytics.notifyExitForeground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
        AppController.getInstance().trackScreenView("SlidersItemActivity");
    }
}
