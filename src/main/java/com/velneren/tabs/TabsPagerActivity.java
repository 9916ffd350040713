/*
 * Hosts the tabbed news screen inside the shared base layout: it picks a day or night theme from
 * an activity-private preference, inflates the tab layout into the base container and hands both
 * bindings to a TabsPagerModel. It then shows the login name and logout entry or the login link,
 * and wires the toolbar logo, settings and bookmarks buttons to helpers that the rest of the code
 * reaches through inherited methods. Lifecycle callbacks reset an inherited list and report
 * foreground changes to comScore.
 */
package com.velneren.tabs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityTabspagerBinding;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;

import java.util.ArrayList;

public class TabsPagerActivity extends BaseActivity {
    private ActivityTabspagerBinding activityTabspagerBinding;
    private TabsPagerModel tabsPagerModel;
    private static final String NIGHT_MODE = "night_mode";
    private SharedPreferences mSharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These lists are inherited fields; they are recreated here, before super.onCreate, so the
        // base class starts each creation with empty lists.
        tookigaitems_stringArrayList = new ArrayList<>();
        stringArrayList = new ArrayList<>();
        items_stringArrayList = new ArrayList<>();

        // Must be assigned before isNightModeEnabled runs below, or that call reads a null field.
        mSharedPref = getPreferences(MODE_PRIVATE);

        // The theme is set before super.onCreate so every view inflated afterwards, the base
        // layout included, uses it.
        if (isNightModeEnabled()) {
            setAppTheme(R.style.NightMode);
        } else {
            setAppTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);

        // Attaching to baseFragment nests this layout inside the base screen, so
        // activityBaseBinding has to exist already, which holds only after super.onCreate.
        activityTabspagerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_tabspager, activityBaseBinding.baseFragment, true);

        tabsPagerModel = new TabsPagerModel(this, activityTabspagerBinding, activityBaseBinding, firebaseAnalytics);
        activityTabspagerBinding.setTabsPagerModel(tabsPagerModel);

        // Forces the model binding to apply now, so the views are populated before the code below
        // changes the base views.
        activityTabspagerBinding.executePendingBindings();

        setToolBarIconClick(1);

        // False when the key was never stored, so a fresh install takes the guest branch.
        boolean isLogged = ASPManager.getKey(this, AppConstants.IS_LOGGED, false);

        if (isLogged) {
            // Null when no name was saved; the guest label then shows empty text.
            String loginName = ASPManager.getKey(this, AppConstants.USER_NAME, null);

            activityBaseBinding.txtGuest.setText(loginName);

            activityBaseBinding.llLogout.setVisibility(View.VISIBLE);


        } else {

            activityBaseBinding.txtLogin.setVisibility(View.VISIBLE);
        }


        // The logo click handler is attached only after a delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Until five seconds (5000 ms) after creation, taps on the logo run no handler
                // from this code.
                activityBaseBinding.mytoolbar.imgLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stringArrayList = new ArrayList<>();
                        // A one-element array wrapping the saved value, which is null if none was
                        // stored.
                        String[] states = {ASPManager.getKey(TabsPagerActivity.this, AppConstants.STATES, null)};
                        AppConstants.putIntent(TabsPagerActivity.this, TabsPagerActivity.class, AppConstants.FINISH, states);
                    }
                });
            }
        }, 5000);

        activityBaseBinding.imgSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ten menu labels, the last in English, handed with the saved value to
                // prepareSettingsData.
                final String[] items = {"\u0c2e\u0c46\u0c28\u0c42 \u0c2a\u0c4d\u0c30\u0c3f\u0c2b\u0c30\u0c46\u0c28\u0c4d\u0c38\u0c4d",
                        "\u0c21\u0c3e\u0c30\u0c4d\u0c15\u0c4d \u0c2e\u0c4b\u0c21\u0c4d",
                        "\u0c0e\u0c21\u0c3f\u0c37\u0c28\u0c4d",
                        "\u0c28\u0c4b\u0c1f\u0c3f\u0c2b\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d \u0c38\u0c46\u0c1f\u0c4d\u0c1f\u0c3f\u0c02\u0c17\u0c4d\u0c38\u0c4d",
                        "\u0c15\u0c4d\u0c2f\u0c3e\u0c1a\u0c3f \u0c15\u0c4d\u0c32\u0c3f\u0c2f\u0c30\u0c4d",
                        "\u0c15\u0c3e\u0c02\u0c1f\u0c3e\u0c15\u0c4d\u0c1f\u0c4d \u0c05\u0c1c\u0c4d",
                        "\u0c2a\u0c4d\u0c30\u0c48\u0c35\u0c38\u0c40 \u0c2a\u0c3e\u0c32\u0c38\u0c40",
                        "\u0c1f\u0c30\u0c4d\u0c2e\u0c4d\u0c38\u0c4d \u0c05\u0c02\u0c21\u0c4d \u0c15\u0c02\u0c21\u0c3f\u0c37\u0c28\u0c4d\u0c38\u0c4d",
                        "\u0c30\u0c47\u0c1f\u0c3f\u0c02\u0c17\u0c4d\u200c \u0c07\u0c35\u0c4d\u0c35\u0c02\u0c21\u0c3f",
                        "This APP follows the DNPA Code of Ethics"};
                final String[] states = {ASPManager.getKey(TabsPagerActivity.this, AppConstants.STATES, null)};
                prepareSettingsData(items,states);
            }
        });

        activityBaseBinding.imgBookmarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLogged was read once in onCreate, so logging in or out later does not change
                // this check until the activity is created again.
                if(isLogged) {
                    prepareBookmarksData();
                }else{
                    Toast.makeText(TabsPagerActivity.this, "Please Login...", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every returned result, whatever the request or result code, and reloads the
        // saved value before calling setupStates with a second argument of 0.
        final String[] states = {ASPManager.getKey(this, AppConstants.STATES, null)};
        setupStates(states[0], 0);
    }

    public void setAppTheme(int styleResId) {

        setTheme(styleResId);
    }

    private boolean isNightModeEnabled() {
        // Defaults to false, so the day theme applies until the preference is written.
        return mSharedPref.getBoolean(NIGHT_MODE, false);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The list is replaced only after the system back handling has run.
        stringArrayList=new ArrayList<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stringArrayList=new ArrayList<>();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with notifyEnterForeground in onResume so comScore sees each stretch of time in
        // the foreground.
        Analytics.notifyExitForeground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
        AppController.getInstance().trackScreenView("TabPagerActivity");
    }
}
