/*
 * Shows one notification item with a toolbar menu for text zoom, bookmarking and sharing, all
 * driven by the string array passed in the launching intent under "values". The request maps use
 * index 0 as title (bmtitle), 1 as the item id (bm_newsid and the local DB key), 2 as share link,
 * 3 as image and 4 as url. A bookmark tap first re-reads the local DatabaseHelper, flips the menu
 * icon and posts an add or delete to ServiceConstants.GET_SAVEBOOKMARKS. jsonObjectResponse then
 * commits the change to the DB or reverts the icon, using the menuItem field shared between
 * request and reply. The menu handlers depend on db and values being set in onCreate.
 */
package com.velneren.notifications;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.comscore.Analytics;
import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.ServiceConstants;
import com.velneren.API.VolleyService;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityNotificationsBinding;
import com.velneren.db.DatabaseHelper;
import com.velneren.launch.LauncherActivity;
import com.velneren.login.LoginActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ServiceAsyncResponse so VolleyService can deliver bookmark replies back here, told
 * apart by request code.
 */
public class NotificationsActivity extends BaseActivity implements ServiceAsyncResponse
{

    private ActivityNotificationsBinding activityNotificationsBinding;
    private NotificationViewModel notificationViewModel;

    /**
     * Set once in onCreate from the intent; indexes 0 to 4 are read by the menu, share and request
     * code.
     */
    private String[] values;
    private String state;
    /**
     * Position in the zoom cycle: 0, 1 or 2 between taps, and reset to 0 on the third tap.
     */
    private int clickcount=0;
    /**
     * Bookmark menu item remembered by each request so the reply can revert its icon; a newer
     * request overwrites it.
     */
    private MenuItem menuItem;
    /**
     * Holds this activity and is passed as the callback to every VolleyService call.
     */
    private ServiceAsyncResponse serviceAsyncResponse;
    private DatabaseHelper db;
    /**
     * Whether the local DB already holds values[1]; refreshed when the menu is built and on each
     * bookmark tap.
     */
    private boolean flag_bookmark;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflated with attach set to true into the base layout's baseFragment container, so this
        // screen's content sits inside the shared BaseActivity chrome.
        activityNotificationsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_notifications,
                activityBaseBinding.baseFragment, true);
        notificationViewModel = new NotificationViewModel(this,activityNotificationsBinding);
        serviceAsyncResponse = this;

        activityNotificationsBinding.setModel(notificationViewModel);
        activityNotificationsBinding.executePendingBindings();

        db = new DatabaseHelper(this);
        values = getIntent().getStringArrayExtra("values");
        state = getIntent().getStringExtra("states");
        setToolBarIcon(R.drawable.back);
        setToolBarIconClick(0);


        loadItemNavigationOptions(getString(R.string.notifications));

        // APP_THEME true forces WebView dark rendering on, otherwise off; setForceDark is only
        // reached when the runtime reports FORCE_DARK support.
        if(ASPManager.getKey(this,AppConstants.APP_THEME,false)) {

            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(activityNotificationsBinding.webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            }
        }else {

            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(activityNotificationsBinding.webView.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
            }   }
    }

    @Override
    public void onBackPressed() {

        // Result must be set before the activity finishes to be delivered
        setResult(111, new Intent());
        super.onBackPressed();
        // Runs after the back press has finished this activity, handing off to
        // AppConstants.clearAllActivities with LauncherActivity as the target.
        AppConstants.clearAllActivities(this, LauncherActivity.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        // APP_THEME defaults to false, as in onCreate. When it is true all three icons are tinted
        // white. Otherwise only bookmark and share get the accent tint, and the font icon keeps its
        // own colour.
        boolean isDarkTheme = ASPManager.getKey(this, AppConstants.APP_THEME,false);
        // The menu resource follows the local bookmark state. Both menus must keep bookmark, font
        // and share at indexes 0, 1 and 2, because their icons are fetched by index below.
        flag_bookmark = db.getRecordByBokId( values[1]);

        if (flag_bookmark==true) {
            inflater.inflate(R.menu.news_menu_bookmark, menu);
            Drawable bookmark = menu.getItem(0).getIcon();
            Drawable font = menu.getItem(1).getIcon();
            Drawable share = menu.getItem(2).getIcon();
            // mutate gives each icon its own drawable state, so the colour filters below do not
            // tint other users of the same drawable resource.
            bookmark.mutate();
            share.mutate();
            font.mutate();
            if(!isDarkTheme) {
                bookmark.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                share.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            }else
            {
                bookmark.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                share.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                font.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
            }

        }else {
            inflater.inflate(R.menu.news_menu, menu);
            Drawable bookmark = menu.getItem(0).getIcon();
            Drawable font = menu.getItem(1).getIcon();
            Drawable share = menu.getItem(2).getIcon();
            bookmark.mutate();
            share.mutate();
            font.mutate();
            if(!isDarkTheme) {
                bookmark.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                share.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            }else
            {
                bookmark.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                share.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                font.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
            }

        }

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        switch (item.getItemId())
        {
            // Trace: tap 1 sets 120, tap 2 sets 130, tap 3 sets 110 and resets the count, so tap 4
            // is 120 again. Each choice is stored as a string under FONTSIZE. The count starts at
            // 0 for each new activity, so the first tap gives 120 whatever was stored before.
            case R.id.font_menu:

                // cycles the text zoom 120 -> 130 -> 110
                clickcount++;
                if (clickcount ==1) {
                    ASPManager.setKey(this, AppConstants.FONTSIZE,"120");
                    activityNotificationsBinding.webView.getSettings().setTextZoom(120);
                    } else if (clickcount ==2) {
                    ASPManager.setKey(this, AppConstants.FONTSIZE,"130");
                    activityNotificationsBinding.webView.getSettings().setTextZoom(130);
                    }else if (clickcount == 3) {
                        ASPManager.setKey(this, AppConstants.FONTSIZE, "110");
                        activityNotificationsBinding.webView.getSettings().setTextZoom(110);
                        clickcount = 0;
                    }

                break;

            case R.id.bookmark_menu:
                boolean islogged = ASPManager.getKey(this, AppConstants.IS_LOGGED, false);
                boolean isDarkTheme = ASPManager.getKey(this, AppConstants.APP_THEME,false);

                if (islogged) {

                    // Re-read from the DB on every tap because the DB only changes after a server
                    // success, so the flag from menu creation may be stale.
                    flag_bookmark = db.getRecordByBokId( values[1]);

                    if(flag_bookmark == true)
                    {
                        if(!isDarkTheme) {
                            item.setIcon(R.drawable.bookmark_unselect);
                        }else
                        {
                            item.setIcon(R.drawable.darkbookmark_unselect);
                        }
                        // The icon already shows the removed state before the reply; request code
                        // 3 routes the reply to the delete branch of jsonObjectResponse.
                        getDeleteBokMark(ASPManager.getKey(this, AppConstants.STATE_ID,null),
                                Helper.getUniqId(this),item);

                    }else
                    {
                        if(!isDarkTheme) {
                            item.setIcon(R.drawable.bookmark_select);
                        }else
                        {
                            item.setIcon(R.drawable.darkbookmark_select);
                        }
                        // Icon shows the added state before the reply; the add request uses code
                        // 4.
                        savebookmarkToDB(values[1],item);

                    }

                    } else
                    {
                        // Logged-out users get a dialog instead of a request: OK dismisses it and
                        // goes to LoginActivity, cancel only dismisses it.
                        final Dialog dialog = new Dialog(NotificationsActivity.this, android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setCancelable(true);
                            dialog.setContentView(R.layout.dialog_showmsg);
                            dialog.show();

                        TextView txt_content=dialog.findViewById(R.id.txt_content);
                        TextView txt_ok=dialog.findViewById(R.id.txt_ok);
                        TextView txt_cancel=dialog.findViewById(R.id.txt_cancel);
                        TextView txt_title=dialog.findViewById(R.id.txt_title);
                        txt_cancel.setVisibility(View.VISIBLE);
                        txt_content.setText("Please Login To BookMark!...");


                        txt_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                AppConstants.clearAllActivities(NotificationsActivity.this, LoginActivity.class);
                            }
                        });

                        txt_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();

                            }
                        });
                    }

                break;

            case R.id.share_menu:

                // Title, share link and image (indexes 0, 2 and 3) are passed to the view model's
                // share.
                notificationViewModel.shareArticle(values[0], values[2], values[3]);
                break;
        }

        // false is returned for every item, handled or not.
        return false;
    }


    /**
     * Adds using the stored STATE_ID and the device id from Helper.getUniqId; the item id itself
     * comes from values[1] inside getAddBokMark.
     */
    private void savebookmarkToDB(String bm_news_id, MenuItem item) {

        getAddBokMark(ASPManager.getKey(this, AppConstants.STATE_ID,null),
                Helper.getUniqId(this),item);
    }


    /**
     * Sends flag "1" with the full item fields (title, image, share link, url) to the shared
     * bookmark endpoint; request code 4 marks the reply as an add.
     */
    private void getAddBokMark(String stateid,String deviceid, MenuItem item) {
        menuItem = item;

        String email = ASPManager.getKey(this, AppConstants.USER_NAME, null);

        HashMap<String, Object> map = new HashMap<>();
        map.put("stateid",stateid);
        map.put("deviceid",deviceid);
        map.put("email",email);
        map.put("url", values[4]);
        map.put("bm_newsid",values[1]);
        map.put("bmimage", values[3]);
        map.put("bmtitle", values[0]);
        map.put("bmsharelink", values[2]);
        map.put("flag","1");

        VolleyService.volleyservicePostRequest(this, getString(R.string.jsonobjectrequest),
                ServiceConstants.GET_SAVEBOOKMARKS, map, Helper.headerParams(this), serviceAsyncResponse, 4,false);

    }


    /**
     * Same endpoint and identity fields as the add, but flag "2" and no title, image or share
     * link; request code 3 marks the reply as a delete.
     */
    private void getDeleteBokMark(String stateid,String deviceid, MenuItem item) {
        menuItem = item;

        String email = ASPManager.getKey(this, AppConstants.USER_NAME, null);

        HashMap<String, Object> map = new HashMap<>();
        map.put("stateid",stateid);
        map.put("deviceid",deviceid);
        map.put("email",email);
        map.put("url", values[4]);
        map.put("bm_newsid",values[1]);
        map.put("flag","2");

        VolleyService.volleyservicePostRequest(this, getString(R.string.jsonobjectrequest),
                ServiceConstants.GET_SAVEBOOKMARKS, map, Helper.headerParams(this), serviceAsyncResponse, 3,false);

    }

    /**
     * Only JSON-object requests are sent from this screen, so this callback has nothing to handle.
     */
    @Override
    public void stringResponse(String tag, String result, int requestCode) {

    }

    @Override
    public void jsonObjectResponse(String tag, JSONObject result, int requestCode) {

        // Request code 4 is the add sent by getAddBokMark and 3 is the delete. The local DB
        // changes only after the server reports "success". Any other status, or a missing "status"
        // key (JSONException), reverts the icon set optimistically in onOptionsItemSelected, with
        // the drawables of the current theme.
        boolean isDarkTheme = ASPManager.getKey(this, AppConstants.APP_THEME,false);
        switch (requestCode) {
            case 4:
                try {
                    // The status check ignores case, so "SUCCESS" also counts; only then is
                    // values[1] written to the local DB.
                    if(result.getString("status").equalsIgnoreCase("success"))
                    {
                        Toast.makeText(NotificationsActivity.this, "success", Toast.LENGTH_SHORT).show();
                        db.addBookmark(values[1]);

                    }else
                    {

                        menuItem.setIcon(isDarkTheme ? R.drawable.darkbookmark_unselect : R.drawable.bookmark_unselect);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    menuItem.setIcon(isDarkTheme ? R.drawable.darkbookmark_unselect : R.drawable.bookmark_unselect);
                }
                break;

            case 3:
                try {
                    if(result.getString("status").equalsIgnoreCase("success"))
                    {
                        Toast.makeText(NotificationsActivity.this, "success", Toast.LENGTH_SHORT).show();
                        // Removing the row keeps flag_bookmark false on the next menu build or
                        // tap.
                        db.deleteBookMarkRow(values[1]);

                    }else
                    {

                        menuItem.setIcon(isDarkTheme ? R.drawable.darkbookmark_select : R.drawable.bookmark_select);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    menuItem.setIcon(isDarkTheme ? R.drawable.darkbookmark_select : R.drawable.bookmark_select);
                }
                break;
        }
    }

    /**
     * No array requests are sent from here.
     */
    @Override
    public void jsonArrayResponse(String tag, JSONArray result, int requestCode) {

    }


    /**
     * Loads every followed link in the same WebView and returns true so the system does not open
     * it elsewhere.
     */
    private class WebViewer extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            view.loadUrl(url);
            return true;

        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Paired with notifyEnterForeground in onResume so comScore sees when this screen is in
        // the foreground.
        Analytics.notifyExitForeground();

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Analytics.notifyEnterForeground();
        // Screen views are reported under the name "NotificationsActivity".
        AppController.getInstance().trackScreenView("NotificationsActivity");
    }
 }
