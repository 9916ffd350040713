/*
 * Backs the shared base screen. The constructor sets fonts and the version label and wires the
 * toolbar, bookmark and share clicks. The class sends two network requests through VolleyService
 * and passes itself as the callback, so both results come back to jsonObjectResponse, which
 * branches on the request code. Code 1 comes from loadbookmarksUrl: it fills the menu bookmark
 * list with at most five entries and records their ids in the local database. Code 2 comes from
 * loadHometabs: it stores the notifications URL and opens the tabs screen. Tapping a menu bookmark
 * row calls onClicked, which opens the bookmark detail screen.
 */
package com.velneren.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.ServiceConstants;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.bookmarks.BookMarksActivity;
import com.velneren.bookmarks.BookMarksListActivity;
import com.velneren.bookmarks.BookMarksListAdapter;
import com.velneren.bookmarks.BookMarksListCnsts;
import com.velneren.bookmarks.MenuBMListAdapter;
import com.velneren.databinding.ActivityBaseBinding;
import com.velneren.db.DatabaseHelper;
import com.velneren.login.LoginActivity;
import com.velneren.notifications.NotificationListActivity;
import com.velneren.tabs.TabsPagerActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseModel extends BaseObservable implements ServiceAsyncResponse, BookMarksListAdapter.ClickListener, MenuBMListAdapter.ClickListener {
    private ActivityBaseBinding _activityBaseBinding;
    private Context _context;
    private ServiceAsyncResponse serviceAsyncResponse;
    /**
     * Read from preferences under STATES after a successful tabs response and passed on as the
     * only value to TabsPagerActivity.
     */
    private String statevalues;
    private ArrayList<StateDto> menuCategoriesArrayList;
    private ArrayList<String> stringArrayList, itemsArrayList, tookigaArrayList;
    /**
     * Rebuilt on every bookmarks response and handed to a new MenuBMListAdapter.
     */
    private ArrayList<BookMarksListCnsts> bookmarksListCnstsArrayList;
    private DatabaseHelper db;
    /**
     * Holds whether the current bookmark id was already found in the local database.
     */
    private boolean flag_bookmark;

    /**
     * The three lists come from the caller and are kept as fields. After a successful tabs
     * response they are replaced with new empty lists.
     */
    public BaseModel(Context context, ActivityBaseBinding activityBaseBinding,
                     ArrayList<String> stringArrayList, ArrayList<String> itemsArrayList,
                     ArrayList<String> tookigaArrayList) {
        this._context = context;
        this._activityBaseBinding = activityBaseBinding;
        this.stringArrayList = stringArrayList;
        this.itemsArrayList = itemsArrayList;
        this.tookigaArrayList = tookigaArrayList;
        // Both requests pass this field as their callback, so every response lands in this
        // object's jsonObjectResponse.
        this.serviceAsyncResponse = BaseModel.this;
        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), _activityBaseBinding.txtLogin);
        Helper.setTypeFace(_context, _context.getString(R.string.contentfont), _activityBaseBinding.txtGuest);
        Helper.setTypeFace(_context, _context.getString(R.string.contentfont), _activityBaseBinding.txtMoredata);

        Helper.setTypeFace(_context, _context.getString(R.string.contentfont), _activityBaseBinding.txtVersionno);
        Helper.setTypeFace(_context, _context.getString(R.string.contentfont), _activityBaseBinding.txtShareapp);
        // For example, a version name of 2.3 produces the label " V - 2.3".
        _activityBaseBinding.txtVersionno.setText(" V - " + Helper.getVersionName(_context));
        // Both URLs default to "" when nothing is stored. The click handlers below check for that
        // and do nothing on an empty value.
        String epaper = ASPManager.getKey(_context, AppConstants.EPAPER, "");
        String livetv = ASPManager.getKey(_context, AppConstants.LIVETV, "");
        if (epaper.equalsIgnoreCase(""))
            _activityBaseBinding.mytoolbar.imgEpaper.setVisibility(View.GONE);
        else
            _activityBaseBinding.mytoolbar.imgEpaper.setVisibility(View.GONE);
        if (livetv.equalsIgnoreCase(""))
            _activityBaseBinding.mytoolbar.imgLivetv.setVisibility(View.GONE);
        else
            _activityBaseBinding.mytoolbar.imgLivetv.setVisibility(View.GONE);
        // The e-paper URL opens in whatever app handles ACTION_VIEW for it, usually a browser.
        _activityBaseBinding.mytoolbar.imgEpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!epaper.equalsIgnoreCase("")) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(epaper));
                    _context.startActivity(browserIntent);
                }
            }
        });
        // Unlike the e-paper link, live TV opens through Helper.customWebView rather than an
        // external app.
        _activityBaseBinding.mytoolbar.imgLivetv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!livetv.equalsIgnoreCase("")) {
                    Helper.customWebView(_context, livetv);
                }
            }
        });
        _activityBaseBinding.mytoolbar.imgNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.putIntent(_context, NotificationListActivity.class, AppConstants.HOLD, null);
            }
        });
        // The menu lists at most five bookmarks, so this link opens the full bookmark list screen.
        _activityBaseBinding.txtMoredata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.putIntent(_context, BookMarksListActivity.class, AppConstants.HOLD, null);
            }
        });

        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), _activityBaseBinding.txtFooter);
        // Builds a plain-text share intent with a fixed subject and message and shows it through a
        // chooser, so the user picks the target app.
        _activityBaseBinding.llAppshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Velneren");
                String shareMessage = "\nతాజా వార్తలు, ఆసక్తికర కథనాల కోసం ‘ఈనాడు’ యాప్‌ డౌన్‌లోడ్‌ చేసుకోండి’\n" +
                        "\n" + "https://play.google.com/store/apps/details?id=com.velneren";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                _context.startActivity(Intent.createChooser(shareIntent, "choose one"));
            }
        });
    }

    /**
     * Posts the stored state id, the device ANDROID_ID and the stored user name under the key
     * "email". Both stored values are null when they were never saved. Request code 1 sends the
     * result to the bookmark branch of jsonObjectResponse.
     */
    public void loadbookmarksUrl() {
        String stateid = ASPManager.getKey(_context, AppConstants.STATE_ID, null);
        String emailId = ASPManager.getKey(_context, AppConstants.USER_NAME, null);
        String android_id = Settings.Secure.getString(_context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        String urlHome = ServiceConstants.GET_BOOKMARKS;
        HashMap<String, Object> params = new HashMap<>();
        params.put("stateid", stateid);
        params.put("deviceid", android_id);
        params.put("email", emailId);
        VolleyService.volleyservicePostRequest(_context, _context.getString(R.string.jsonobjectrequest), urlHome, params
                , Helper.headerParams(_context), serviceAsyncResponse, 1, true);
    }

    /**
     * Bound from the layout. It passes LoginActivity to AppConstants.clearAllActivities.
     */
    public void onLoginClick(View view) {
        AppConstants.clearAllActivities(_context, LoginActivity.class);
    }

    @Override
    public void jsonObjectResponse(String tag, JSONObject json, int requestCode) {
        // A new DatabaseHelper is created for each response, whatever its request code.
        db = new DatabaseHelper(_context);
        if (requestCode == 1) {
            try {
                // The list is created before any parsing, so the adapter set up after the try
                // always receives a non-null list, even when parsing fails partway.
                bookmarksListCnstsArrayList = new ArrayList<>();
                JSONArray jsonArray = json.getJSONArray("response");
                // An empty "response" array shows the no-data text and hides the link to the full
                // list.
                if(jsonArray.length() != 0){
                    _activityBaseBinding.bookmarksListView.setVisibility(View.VISIBLE);
                    _activityBaseBinding.txtMoredata.setVisibility(View.VISIBLE);
                    _activityBaseBinding.txtNodata.setVisibility(View.GONE);
                    // Only the first five bookmarks are shown in the menu
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // The loop still walks every entry but builds rows only for indexes 0 to
                        // 4. For example, 8 bookmarks produce 5 rows.
                        if(i < 5){
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // getString throws if any of these keys is missing. The catch then
                            // stops the loop, and only the rows already added are shown.
                            String newsId = jsonObject.getString("news_id");
                            String newsTitle = jsonObject.getString("news_title");
                            String newsDesc = jsonObject.getString("desc");
                            String newSharelink = jsonObject.getString("news_sharelink");
                            String thumbImage = jsonObject.getString("news_thumb_image");
                            String newsVideoType = jsonObject.getString("news_videotype");
                            String newsVideoLink = jsonObject.getString("news_videolink");
                            String newsCreatedon = jsonObject.getString("news_createdon");
                            // The id is added to the local database only when it is not already
                            // there, so repeated responses do not insert duplicates.
                            flag_bookmark = db.getRecordByBokId(newsId);
                            if (!flag_bookmark) {
                                db.addBookmark(newsId);
                            }
                            BookMarksListCnsts newsListCnsts = new BookMarksListCnsts(newsId, newsTitle, newsDesc, newSharelink,
                                    thumbImage, newsVideoType, newsVideoLink, newsCreatedon);
                            bookmarksListCnstsArrayList.add(newsListCnsts);
                        }
                    }
                }else{
                    _activityBaseBinding.txtNodata.setVisibility(View.VISIBLE);
                    _activityBaseBinding.txtMoredata.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }

            // A grid with one column lays the bookmarks out as a single vertical list.
            GridLayoutManager linearLayoutManager = new GridLayoutManager(_context, 1);
            _activityBaseBinding.bookmarksListView.setLayoutManager(linearLayoutManager);
            _activityBaseBinding.bookmarksListView.setItemAnimator(new DefaultItemAnimator());
            MenuBMListAdapter bookmarksAdapter = new MenuBMListAdapter(_context, bookmarksListCnstsArrayList, this);
            _activityBaseBinding.bookmarksListView.setAdapter(bookmarksAdapter);
        }else if(requestCode == 2){
            try {
                // All three keys are required. If any is missing, or "response" is not a JSON
                // array string, the catch shows the content-failed message.
                String status = json.getString("status");
                String statusmsg = json.getString("statusmsg");
                String response = json.getString("response");

                if (status.equalsIgnoreCase("success")) {
                    // Each entry whose engname equals "notifications" (any letter case) stores its
                    // url under NOTIFICATION_API. If several entries match, the last one wins.
                    JSONArray jsonArray = new JSONArray(response);
                    for(int i=0; i<jsonArray.length(); i++){
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String engName = jsonObject.getString("engname");
                        if(engName.equalsIgnoreCase("notifications")){
                            String url = jsonObject.getString("url");
                            ASPManager.setKey(_context, AppConstants.NOTIFICATION_API, url);
                        }
                    }
                    stringArrayList = new ArrayList<>();
                    itemsArrayList = new ArrayList<>();
                    tookigaArrayList = new ArrayList<>();
                    statevalues = ASPManager.getKey(_context, AppConstants.STATES, null);
                    // The stored states string travels as the single argument to the tabs screen,
                    // opened in FINISH mode.
                    String[] headmenuvalues = {statevalues};
                    AppConstants.putIntent(_context, TabsPagerActivity.class, AppConstants.FINISH, headmenuvalues);
                } else {
                    // A non-success status shows the server's own message, again with the FINISH
                    // mode.
                    Helper.showMessage(_context, statusmsg, AppConstants.FINISH);
                }
            } catch (Exception e) {
                Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.HOLD);
            }
        }
    }

    /**
     * Array and string responses are ignored. Only jsonObjectResponse handles results in this
     * class.
     */
    @Override
    public void jsonArrayResponse(String tag, JSONArray json, int requestCode) {

    }

    @Override
    public void stringResponse(String tag, String json, int requestCode) {

    }

    @Override
    public void onClicked(BookMarksListCnsts object, int position) {
        // The values go to BookMarksActivity as a positional array in this order: title, id, share
        // link, image, description.
        String headerValues[] = new String[]{
                object.getNews_title(),
                object.getNews_id(),
                object.getNews_sharelink(),
                object.getNews_image(),
                object.getNews_description()};
        AppConstants.putIntent(_context, BookMarksActivity.class, AppConstants.HOLD, headerValues);
    }

    /**
     * Sends a GET with the state id appended as a query value. For example, a state id of 5 yields
     * GET_TABS + "?stateid=5". Request code 2 routes the result to the tabs branch.
     */
    public void loadHometabs(String stateid) {
        String urlHome = ServiceConstants.GET_TABS + "?stateid=" + stateid;
        VolleyService.volleyGetRequest(_context, _context.getString(R.string.jsonobjectrequest), urlHome, null
                , Helper.headerParams(_context), serviceAsyncResponse, 2, true);
    }
}
