/*
 * Base screen that sets up a themed layout with a toolbar and a left navigation drawer, then fills
 * the drawer with one of three panels: news tabs, settings, or bookmarks. onCreate picks the day
 * or night theme from a stored flag and inflates the data-bound layout. It then builds a BaseModel
 * over three static string lists shared by all instances, and shows the login or logout controls.
 * The drawer is locked closed against swipes, so it opens only through the logo, the toolbar
 * navigation icon, or code. setupStates parses a JSON state list, lets the user pick a state in a
 * dialog, stores the choice, and asks the BaseModel to load the home tabs for that state.
 */
package com.velneren.common;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velneren.API.Loader;
import com.velneren.API.ServiceConstants;
import com.velneren.R;
import com.velneren.databinding.ActivityBaseBinding;
import com.velneren.login.Contactus;
import com.velneren.login.LoginActivity;
import com.velneren.settings.MenuPreferenceActivity;
import com.velneren.tabs.TabsPagerActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method here reads activityBaseBinding, so none of them may be called before onCreate has
 * run its setContentView step.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Static, so the three lists live as long as the process and are the same objects for every
     * instance; each onCreate hands them to a new BaseModel, which therefore sees whatever earlier
     * screens left in them.
     */
    public static ArrayList<String> stringArrayList = new ArrayList<>();
    public static ArrayList<String> items_stringArrayList = new ArrayList<>();
    public static ArrayList<String> tookigaitems_stringArrayList = new ArrayList<>();

    /**
     * Set once in onCreate from the inflated activity_base layout; every view lookup in this class
     * goes through it.
     */
    public ActivityBaseBinding activityBaseBinding;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * Made in onCreate, one for each activity.
     */
    public Loader progressIndicator;
    private AdRequest adRequest;
    /**
     * 1 when the night theme was applied in onCreate, 0 for the day theme; public so code holding
     * this activity can read which one is active.
     */
    public int stylval;
    /**
     * Last JSON text passed to setupStates, kept even if parsing it fails.
     */
    private String stateValues;
    /**
     * Rebuilt by each setupStates call with a non-empty array; the dialog click handlers index it
     * with the tapped row position, so it must stay in the order the adapter was given.
     */
    private ArrayList<StateDto> stateDtoArrayList;
    public FrameLayout baseFragment;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Created in onCreate over the binding and the three static lists; prepareBookmarksData and
     * setupStates call into it.
     */
    private BaseModel baseModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme has to be set before super.onCreate and before the layout is inflated,
        // otherwise views would be built with the manifest theme. The stored key defaults to
        // false, so with no saved value the day theme is used.
        if (ASPManager.getKey(this, AppConstants.APP_THEME, false)) {
            stylval = 1;
            setTheme(R.style.NightMode);
        } else {
            stylval = 0;
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both inflates the layout and makes it the content view,
        // returning the generated binding.
        activityBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);

        firebaseAnalytics= FirebaseAnalytics.getInstance(this);

        final boolean isLogged = ASPManager.getKey(this, AppConstants.IS_LOGGED, false);
        baseFragment = findViewById(R.id.baseFragment);
        baseModel = new BaseModel(this,activityBaseBinding,stringArrayList,items_stringArrayList,tookigaitems_stringArrayList);
        activityBaseBinding.setBaseModel(baseModel);
        // Applies the model to the views now rather than on the next frame, so the code below sees
        // bound values.
        activityBaseBinding.executePendingBindings();

        // Also locks the drawer closed against swipes; the openDrawer calls in the click handlers
        // still work under that lock mode.
        setToolBarIcon(R.drawable.menu);
        setSupportActionBar(activityBaseBinding.mytoolbar.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        // Home-as-up shows the navigation icon and routes its taps through onOptionsItemSelected
        // to the drawer toggle made by setupDrawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupDrawer();

        progressIndicator = new Loader(BaseActivity.this);

        Helper.setTypeFace(BaseActivity.this, getString(R.string.headerfontname), activityBaseBinding.mytoolbar.txtHeading);

        // A logged-in user sees the stored user name and the logout row; a guest sees the login
        // text and an invisible logout row, which still takes its space in the layout because
        // INVISIBLE is used rather than GONE.
        if (isLogged){
            final String userName = ASPManager.getKey(BaseActivity.this, AppConstants.USER_NAME, null);
            activityBaseBinding.txtGuest.setText(userName);
            activityBaseBinding.llLogout.setVisibility(View.VISIBLE);
        } else {
            activityBaseBinding.txtLogin.setVisibility(View.VISIBLE);
            activityBaseBinding.llLogout.setVisibility(View.INVISIBLE);
        }

        activityBaseBinding.imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap closes the drawer when it is open and opens it otherwise; the toolbar
                // navigation handlers below repeat the same check.
                if (activityBaseBinding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    activityBaseBinding.drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    activityBaseBinding.drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        activityBaseBinding.llLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logout goes straight to clearAllActivities with LoginActivity; this handler
                // itself clears no stored keys.
                AppConstants.clearAllActivities(BaseActivity.this, LoginActivity.class);
            }
        });
    }

    /**
     * Shows the news-tabs panel. The selected tab gets a white icon on colorAccent and the other
     * two get dark icons on white. The same scheme is used in prepareSettingsData and
     * prepareBookmarksData.
     */
    public void prepareListData(String[] items) {

        activityBaseBinding.imgSettings.setImageDrawable(getResources().getDrawable(R.drawable.settings));
        activityBaseBinding.imgSettings.setBackgroundColor(getResources().getColor(R.color.white));
        activityBaseBinding.imgBookmarks.setImageDrawable(getResources().getDrawable(R.drawable.star));
        activityBaseBinding.imgBookmarks.setBackgroundColor(getResources().getColor(R.color.white));
        activityBaseBinding.imgNewsTabs.setImageDrawable(getResources().getDrawable(R.drawable.menu_white));
        activityBaseBinding.imgNewsTabs.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        activityBaseBinding.recyclerView.setVisibility(View.VISIBLE);
        activityBaseBinding.settingsListView.setVisibility(View.GONE);
        activityBaseBinding.bookmarksListView.setVisibility(View.GONE);
        activityBaseBinding.txtMoredata.setVisibility(View.GONE);
        // A new layout manager and adapter are made on each call, so reopening this panel rebuilds
        // the list from the given items.
        activityBaseBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ExpandableListAdapter adapter = new ExpandableListAdapter(BaseActivity.this, items);
        activityBaseBinding.recyclerView.setAdapter(adapter);
    }
    /**
     * Shows the settings panel and maps each row position to an action, so the order of items must
     * match: 0 preferences screen, 2 state picker, 3 notification settings, 4 cache clearing, 5
     * contact page, 6 privacy policy, 7 terms, 8 store listing, 9 a web page. Position 1 and any
     * position past 9 have no case and do nothing. stateValues needs at least one element if row 2
     * can be tapped, since only stateValues[0] is read.
     */
    public void prepareSettingsData(String[] items,final String[] stateValues) {

        activityBaseBinding.imgSettings.setImageDrawable(getResources().getDrawable(R.drawable.settings_white));
        activityBaseBinding.imgSettings.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        activityBaseBinding.imgBookmarks.setImageDrawable(getResources().getDrawable(R.drawable.star));
        activityBaseBinding.imgBookmarks.setBackgroundColor(getResources().getColor(R.color.white));
        activityBaseBinding.imgNewsTabs.setImageDrawable(getResources().getDrawable(R.drawable.menu));
        activityBaseBinding.imgNewsTabs.setBackgroundColor(getResources().getColor(R.color.white));
        activityBaseBinding.recyclerView.setVisibility(View.GONE);
        activityBaseBinding.bookmarksListView.setVisibility(View.GONE);
        activityBaseBinding.txtMoredata.setVisibility(View.GONE);
        activityBaseBinding.settingsListView.setVisibility(View.VISIBLE);
        final DrawerAdapter adapter=new DrawerAdapter(BaseActivity.this,items);
        activityBaseBinding.settingsListView.setAdapter(adapter);
        activityBaseBinding.settingsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

              switch (position) {
                  case 0:
                      Intent intent=new Intent(BaseActivity.this,MenuPreferenceActivity.class);
                      // Started for a result under request code 555, the value a result handler
                      // must match to know the preferences screen has returned.
                      startActivityForResult(intent, 555);
                      break;
                    case 2:
                        // Flag 1 makes setupStates always show a cancelable picker, even when a
                        // state was already chosen.
                        setupStates(stateValues[0],1);
                        break;
                  case 3:
                      // The drawer starts closing first and the screen change waits 500 ms, so the
                      // new screen opens after the close animation has begun rather than over an
                      // open drawer.
                      activityBaseBinding.drawerLayout.closeDrawer(Gravity.LEFT);
                      new Handler().postDelayed(new Runnable() {
                          @Override
                          public void run() {
                              // Only API level 19 exactly gets the app details screen; every other
                              // version, older or newer, gets the app notification settings
                              // action.
                              if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                  final Intent intent = new Intent();
                                  intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                  Uri uri = Uri.fromParts("package", getPackageName(), null);
                                  intent.setData(uri);
                                  startActivity(intent);
                              } else {
                                  final Intent intent = new Intent();
                                  // The package is sent both as "app_package" with "app_uid" and
                                  // under the android.provider.extra.APP_PACKAGE key, so platform
                                  // versions that read either form of this intent find it.
                                  intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                  intent.putExtra("app_package", getPackageName());
                                  intent.putExtra("app_uid", getApplicationInfo().uid);
                                  intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                                  startActivity(intent);
                              }
                          }
                      }, 500);
                      break;

                  case 4:
                      // The first toast shows before deleteCache is called; the completion toast
                      // and drawer close follow on a fixed 1000 ms timer on the main thread.
                      Toast.makeText(BaseActivity.this,"start cleaning",Toast.LENGTH_SHORT).show();

                      Helper.deleteCache(BaseActivity.this);

                      new Handler().postDelayed(new Runnable() {
                          @Override
                          public void run() {

                              Toast.makeText(BaseActivity.this,"cleaning completed",Toast.LENGTH_SHORT).show();
                              activityBaseBinding.drawerLayout.closeDrawer(Gravity.LEFT);
                          }
                      }, 1000);

                      break;

                  case 5:
                      activityBaseBinding.drawerLayout.closeDrawer(Gravity.LEFT);
                      new Handler().postDelayed(new Runnable() {
                          @Override
                          public void run() {

                              // Cases 5, 6 and 7 pass the same two-element shape, a target and
                              // "0", to AppConstants.putIntent with HOLD, unlike the FINISH mode
                              // used in setToolBarIconClick1.
                              String[] params = {ServiceConstants.CONTACT_US,"0"};
                              AppConstants.putIntent(BaseActivity.this, Contactus.class, AppConstants.HOLD, params);
                          }
                      }, 100);

                      break;

                  case 6:
                      activityBaseBinding.drawerLayout.closeDrawer(Gravity.LEFT);
                      new Handler().postDelayed(new Runnable() {
                          @Override
                          public void run() {

                              String[] params = {ServiceConstants.PRIVACY_POLICY_URL,"0"};
                              AppConstants.putIntent(BaseActivity.this, WebViewActivity.class, AppConstants.HOLD, params);
                          }
                      }, 100);

                      break;

                  case 7:
                      activityBaseBinding.drawerLayout.closeDrawer(Gravity.LEFT);
                      new Handler().postDelayed(new Runnable() {
                          @Override
                          public void run() {

                              String[] params = {ServiceConstants.TERMS_AND_CONDITIONS,"0"};
                              AppConstants.putIntent(BaseActivity.this, WebViewActivity.class, AppConstants.HOLD, params);
                          }
                      }, 100);

                      break;

                  case 8:
                      activityBaseBinding.drawerLayout.closeDrawer(Gravity.LEFT);
                      // No delay here, unlike the neighboring cases: the store page opens while
                      // the drawer is still closing.
                      openStoreListing();


                      break;

                  case 9:
                      activityBaseBinding.drawerLayout.closeDrawer(Gravity.LEFT);
                      new Handler().postDelayed(new Runnable() {
                          @Override
                          public void run() {

                              // Opened through Helper.customWebView rather than WebViewActivity,
                              // which cases 6 and 7 use.
                              String url = "https://api.newsportal.example/dnpacode.php";
                              Helper.customWebView(BaseActivity.this,url);
                          }
                      }, 100);

                      break;
                }
            }
        });

    }
    /**
     * Public so it can be called from outside the settings list; if no installed app handles
     * ACTION_VIEW for this web URL, startActivity throws ActivityNotFoundException.
     */
    public void openStoreListing() {

        Intent storeIntent=new Intent(Intent.ACTION_VIEW);
        storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.velneren"));
        startActivity(storeIntent);

    }

    /**
     * Marks the bookmarks tab and shows its list, then has the BaseModel load the bookmark data;
     * unlike the other two panels it leaves txtMoredata's visibility as it was.
     */
    public void prepareBookmarksData() {

        activityBaseBinding.imgBookmarks.setImageDrawable(getResources().getDrawable(R.drawable.star_white));
        activityBaseBinding.imgBookmarks.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        activityBaseBinding.imgSettings.setImageDrawable(getResources().getDrawable(R.drawable.settings));
        activityBaseBinding.imgSettings.setBackgroundColor(getResources().getColor(R.color.white));
        activityBaseBinding.imgNewsTabs.setImageDrawable(getResources().getDrawable(R.drawable.menu));
        activityBaseBinding.imgNewsTabs.setBackgroundColor(getResources().getColor(R.color.white));
        activityBaseBinding.recyclerView.setVisibility(View.GONE);
        activityBaseBinding.settingsListView.setVisibility(View.GONE);
        activityBaseBinding.bookmarksListView.setVisibility(View.VISIBLE);
        baseModel.loadbookmarksUrl();
    }

    /**
     * Called in onCreate before setSupportActionBar; the lock mode stays LOCKED_CLOSED unless
     * other code changes it.
     */
    public void setToolBarIcon(int icon) {
        activityBaseBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        activityBaseBinding.mytoolbar.toolbar.setNavigationIcon(icon);
    }

    /**
     * Switches the toolbar to a text title: the heading shows, and the logo, e-paper,
     * notifications and live TV icons are all hidden; nothing here turns them back on.
     */
    public void loadItemNavigationOptions(String heading) {

        activityBaseBinding.mytoolbar.txtHeading.setVisibility(View.VISIBLE);
        activityBaseBinding.mytoolbar.imgLogo.setVisibility(View.GONE);
        activityBaseBinding.mytoolbar.imgEpaper.setVisibility(View.GONE);
        activityBaseBinding.mytoolbar.txtHeading.setText(heading);
        activityBaseBinding.mytoolbar.imgNotifications.setVisibility(View.GONE);
        activityBaseBinding.mytoolbar.imgLivetv.setVisibility(View.GONE);
    }

    /**
     * Overrides the toolbar's navigation tap, so onOptionsItemSelected no longer receives the home
     * item. i equal to 0 closes this screen; any other value toggles the drawer.
     */
    public void setToolBarIconClick(final int i) {

        activityBaseBinding.mytoolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (i == 0) {
                    finish();
                } else {
                    if (activityBaseBinding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        activityBaseBinding.drawerLayout.closeDrawer(Gravity.LEFT);
                    } else {
                        activityBaseBinding.drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
            }
        });
    }

    /**
     * Same override as setToolBarIconClick, but with 1 as the special value. That value reads the
     * saved STATES JSON (null if never stored) and opens TabsPagerActivity with it as the only
     * parameter using AppConstants.FINISH. Other values toggle the drawer.
     */
    public void setToolBarIconClick1(final int i) {

        activityBaseBinding.mytoolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (i == 1) {
                    String state_Values = ASPManager.getKey(BaseActivity.this, AppConstants.STATES, null);
                    String[] params = {state_Values};
                    AppConstants.putIntent(BaseActivity.this, TabsPagerActivity.class, AppConstants.FINISH, params);
                } else {
                    if (activityBaseBinding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        activityBaseBinding.drawerLayout.closeDrawer(Gravity.LEFT);
                    } else {
                        activityBaseBinding.drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
            }
        });
    }

    void setupDrawer() {
        // The two string resources are the accessibility descriptions for the open and closed
        // states; both use app_name here.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, activityBaseBinding.drawerLayout, R.string.app_name, R.string.app_name) {

            @Override
            public void onDrawerOpened(View drawerView) {

                super.onDrawerOpened(drawerView);
                // Asks the framework to rebuild the options menu each time the drawer finishes
                // opening or closing.
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View view) {

                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }
        };
        actionBarDrawerToggle.setDrawerIndicatorEnabled(true);
        // setDrawerListener replaces any listener set before rather than adding one.
        activityBaseBinding.drawerLayout.setDrawerListener(actionBarDrawerToggle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle consumes the home item while its drawer indicator is enabled, so that tap
        // opens or closes the drawer and stops here.
        if (actionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open drawer and only otherwise leaves the screen.
        if (activityBaseBinding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            activityBaseBinding.drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            super.onBackPressed();
        }
        // Runs on every back press, whether the drawer was closed or the activity finished.
        Helper.deleteCache(BaseActivity.this);
    }

    /**
     * Parses stateValues as a JSON array whose objects must each have app_state_id, state_id,
     * state_name_telugu, state_name and state_code. A missing key, a non-array string or an empty
     * array all end in the contentfailed message with FINISH. select_flag 1 always shows a
     * cancelable picker. Any other value shows a non-cancelable picker only when no state has been
     * chosen yet, and otherwise loads the tabs for the saved state id straight away.
     */
    public void setupStates(final String stateValues,int select_flag) {

        this.stateValues=stateValues;
        try {
            this.stateValues = stateValues;
            JSONArray stateArray=new JSONArray(stateValues);
            if (stateArray.length()!=0){

                // A new list per call, so the previous parse is dropped; rows appear in the
                // array's order.
                stateDtoArrayList = new ArrayList<>();

                for (int i = 0; i < stateArray.length(); i++) {
                    JSONObject single_state_object = stateArray.getJSONObject(i);


                    // getString throws JSONException when a key is absent, which aborts the whole
                    // parse, not only this entry.
                    String app_state_id = single_state_object.getString("app_state_id");
                    String state_id = single_state_object.getString("state_id");
                    String state_name_telugu = single_state_object.getString("state_name_telugu");
                    String state_name = single_state_object.getString("state_name");
                    String state_code = single_state_object.getString("state_code");

                    StateDto dto = new StateDto(app_state_id,state_id,state_name_telugu,state_name,state_code);

                    stateDtoArrayList.add(dto);
                }

                if (select_flag==1) {

                    final Dialog dialog = new Dialog(BaseActivity.this);
                    // requestWindowFeature must come before setContentView, as the platform
                    // rejects feature requests once content is set; FLAG_DIM_BEHIND is cleared so
                    // the screen behind is not dimmed.
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setContentView(R.layout.dialog_menu);
                    dialog.show();

                    ListView listView = dialog.findViewById(R.id.menu_recycler_view);
                    Stateadapter statemenuAdapter = new Stateadapter(BaseActivity.this, stateDtoArrayList);
                    listView.setAdapter(statemenuAdapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

                            // Example: with three states and a tap on the second row, pos is 1.
                            // The second StateDto's id and name are stored, STATE_IS_SELECT
                            // becomes true and STATE_POS_SELECT 1. Then the dialog closes and the
                            // home tabs load for that id.
                            StateDto stateDto = stateDtoArrayList.get(pos);
                            ASPManager.setKey(BaseActivity.this, AppConstants.STATE_ID, stateDto.getState_id());
                            ASPManager.setKey(BaseActivity.this, AppConstants.STATE_NAME, stateDto.getState_name());
                            ASPManager.setKey(BaseActivity.this, AppConstants.STATE_IS_SELECT, true);
                            ASPManager.setKey(BaseActivity.this, AppConstants.STATE_POS_SELECT, pos);
                            dialog.dismiss();
                            String state_id = stateDto.getState_id();
                            baseModel.loadHometabs(state_id);
                        }
                    });

                }
                else {
                    if (stateDtoArrayList.size()!=0){

                        if (!(ASPManager.getKey(BaseActivity.this, AppConstants.STATE_IS_SELECT, false))) {
                            final Dialog dialog = new Dialog(BaseActivity.this);
                            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // With cancel turned off, neither back nor a touch outside closes this
                            // first-time picker, so it can only be left by choosing a state.
                            dialog.setCancelable(false);
                            dialog.setContentView(R.layout.dialog_menu);
                            dialog.show();

                            ListView listView = dialog.findViewById(R.id.menu_recycler_view);
                            Stateadapter statemenuAdapter = new Stateadapter(BaseActivity.this, stateDtoArrayList);
                            listView.setAdapter(statemenuAdapter);
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

                                    StateDto stateDto = stateDtoArrayList.get(pos);
                                    ASPManager.setKey(BaseActivity.this, AppConstants.STATE_ID, stateDto.getState_id());
                                    ASPManager.setKey(BaseActivity.this, AppConstants.STATE_NAME, stateDto.getState_name());
                                    ASPManager.setKey(BaseActivity.this, AppConstants.STATE_IS_SELECT, true);
                                    ASPManager.setKey(BaseActivity.this, AppConstants.STATE_POS_SELECT, pos);
                                    dialog.dismiss();
                                    String state_id = stateDto.getState_id();
                                    baseModel.loadHometabs(state_id);

                                }
                            });
                        } else {

                            // Read with a null default; both picker click handlers write it
                            // together with STATE_IS_SELECT.
                            String state_id = ASPManager.getKey(BaseActivity.this, AppConstants.STATE_ID, null);
                            baseModel.loadHometabs(state_id);
                        }
                    }

                }
            }
            else {
                Helper.showMessage(BaseActivity.this, getString(R.string.contentfailed), AppConstants.FINISH);
            }
        } catch (JSONException e) {
            // Same message as the empty-array branch, so a malformed response and an empty list
            // look alike to the user.
            Helper.showMessage(BaseActivity.this, getString(R.string.contentfailed), AppConstants.FINISH);
        }
    }
    private static final String NIGHT_MODE = "night_mode";
}
