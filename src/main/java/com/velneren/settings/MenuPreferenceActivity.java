/*
 * Shows the menu-preference screen inside the base activity's content frame and reports foreground
 * changes to comScore Analytics. onCreate inflates the layout into
 * activityBaseBinding.baseFragment and builds a MenupreferenceModel around the binding. It then
 * sets the model as the layout variable and binds at once, before setting the back icon and the
 * screen title.
 */
package com.velneren.settings;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityMenupreferenceBinding;

/**
 * Menu preferences: the tabs of the chosen state with a tick each. MenupreferenceModel loads the
 * tabs and the saved choice and posts every change.
 */
public class MenuPreferenceActivity extends BaseActivity {

    private ActivityMenupreferenceBinding activityMenupreferenceBinding;
    private MenupreferenceModel menupreferenceModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true attaches the inflated screen directly into baseFragment, so the returned
        // binding's root is already part of the base layout.
        activityMenupreferenceBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_menupreference, activityBaseBinding.baseFragment, true);
        menupreferenceModel = new MenupreferenceModel(this, activityMenupreferenceBinding);
        activityMenupreferenceBinding.setMenupreferenceModel(menupreferenceModel);
        // Applies the model to the views now rather than on the next frame, so the first draw
        // already shows bound values.
        activityMenupreferenceBinding.executePendingBindings();
        setToolBarIcon(R.drawable.back);
        setToolBarIconClick(0);
        loadItemNavigationOptions(getString(R.string.menu_preference));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with notifyEnterForeground in onResume, so each visible stretch of the screen is
        // reported as one foreground span.
        Analytics.notifyExitForeground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
        AppController.getInstance().trackScreenView("MenuPreferenceActivity");
    }

}
