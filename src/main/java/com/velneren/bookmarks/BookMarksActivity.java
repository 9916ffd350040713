/*
 * Shows one bookmarked article and lets the user share it, cycle its text size, or add or remove
 * it as a bookmark. onCreate reads the article fields from the "values" intent extra, and every
 * later step indexes into that array. The local DatabaseHelper decides whether the bookmark icon
 * starts selected. A bookmark tap swaps the icon at once, keeps the tapped item in menuItem, and
 * posts an add or delete request tagged with request code 4 or 3. jsonObjectResponse then updates
 * the local table on success or puts the icon back on failure. The stored night-theme flag drives
 * both the WebView's forced dark mode and the icon tints.
 */
package com.velneren.bookmarks;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.velneren.databinding.ActivityBookmarksBinding;
import com.velneren.db.DatabaseHelper;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookMarksActivity extends BaseActivity implements ServiceAsyncResponse {


    private ActivityBookmarksBinding activityBookMarksBinding;
    private BookMarksViewModel bookMarksViewModel;
    /**
     * Counts font-menu taps. It runs 1, 2, 3 and then wraps to 0, so the text zoom cycles 120,
     * 130, 110.
     */
    private int clickcount = 0;
    /**
     * Article fields from the launching intent: index 0 title, 1 news id, 2 share link, 3 image,
     * and 4 the value sent as "url". When the list screen opens this page, index 4 holds the
     * article description.
     */
    private String[] values;
    /**
     * Local answer to whether values[1] is bookmarked. It is re-read from the table before each
     * use rather than trusted from an earlier read.
     */
    private boolean flag_bookmark;
    private DatabaseHelper db;
    /**
     * Points at this activity and is handed to VolleyService as the receiver of the request
     * replies.
     */
    private ServiceAsyncResponse serviceAsyncResponse;
    /**
     * Menu item whose icon was swapped before the request finished. It is set just before each
     * request so the asynchronous reply can restore the icon.
     */
    private MenuItem menuItem;
    private String state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the page layout and attaches it (true) inside activityBaseBinding.baseFragment,
        // so the base activity's frame surrounds it.
        activityBookMarksBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_bookmarks, activityBaseBinding.baseFragment, true);
        db = new DatabaseHelper(this);
        serviceAsyncResponse = this;
        bookMarksViewModel = new BookMarksViewModel(this, activityBookMarksBinding);
        activityBookMarksBinding.setBookmarksmodel(bookMarksViewModel);
        activityBookMarksBinding.executePendingBindings();
        // Read here and indexed without checks later. The launching intent must carry a "values"
        // array of at least five entries; onCreateOptionsMenu already reads values[1].
        values = getIntent().getStringArrayExtra("values");
        state = getIntent().getStringExtra("states");
        setToolBarIcon(R.drawable.back);
        setToolBarIconClick(0);
        loadItemNavigationOptions(getString(R.string.bookmarks));

        // The theme flag defaults to false, which means light. Forced dark is set on or off only
        // where the WebView supports FORCE_DARK; elsewhere the page keeps its own colours.
        if (ASPManager.getKey(BookMarksActivity.this, AppConstants.APP_THEME, false)) {

            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(activityBookMarksBinding.webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            }
        } else {

            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(activityBookMarksBinding.webView.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
            }
        }

    }

    /**
     * Returns result code 111 with an empty Intent that carries no data.
     */
    @Override
    public void onBackPressed() {
        // Result must be set before the activity finishes to be delivered
        setResult(111,new Intent());
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();

        boolean nightmode = ASPManager.getKey(BookMarksActivity.this, AppConstants.APP_THEME, false);


        // The menu is chosen from the local table, not the server. A stored id shows the
        // bookmarked menu; otherwise the plain menu is shown.
        flag_bookmark = db.getRecordByBokId(values[1]);


        if (flag_bookmark) {
            //Items should be same order as they are added in menu xml
            inflater.inflate(R.menu.news_menu_bookmark, menu);
            // Indexes 0, 1 and 2 are bookmark, font and share, in the order the menu xml declares
            // them.
            final Drawable bookmarkDrawable = menu.getItem(0).getIcon();
            final Drawable fontDrawable = menu.getItem(1).getIcon();
            final Drawable shareDrawable = menu.getItem(2).getIcon();
            // mutate gives each icon its own state, so the colour filters below do not tint other
            // uses of the same drawable resource.
            bookmarkDrawable.mutate();
            shareDrawable.mutate();
            fontDrawable.mutate();
            // In light mode the font icon keeps its own colour; it is tinted only in night mode.
            if (!nightmode) {
                bookmarkDrawable.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                shareDrawable.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            } else {
                bookmarkDrawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                shareDrawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                fontDrawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
            }
        } else {
            // Uses the same index order and tinting as the bookmarked branch. Only the menu
            // resource differs, and with it the starting bookmark icon.
            inflater.inflate(R.menu.news_menu, menu);
            final Drawable bookmarkDrawable = menu.getItem(0).getIcon();
            final Drawable fontDrawable = menu.getItem(1).getIcon();
            final Drawable shareDrawable = menu.getItem(2).getIcon();
            bookmarkDrawable.mutate();
            shareDrawable.mutate();
            fontDrawable.mutate();
            if (!nightmode) {
                bookmarkDrawable.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                shareDrawable.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            } else {
                bookmarkDrawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                shareDrawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                fontDrawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
            }

        }
        // Returning true lets the menu be displayed.
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.share_menu:

                // Shares the title, share link and image, which are indexes 0, 2 and 3.
                bookMarksViewModel.shareArticle(values[0], values[2], values[3]);

                break;

            case R.id.font_menu:

                // Example: the first tap makes the count 1 and the zoom 120, the second gives 130,
                // and the third gives 110 and resets the count to 0, so a fourth tap gives 120
                // again. Each size is also saved under FONTSIZE. The counter starts at 0 in every
                // new activity, whatever size was saved before.
                clickcount++;
                if (clickcount == 1) {
                    ASPManager.setKey(BookMarksActivity.this, AppConstants.FONTSIZE, "120");
                    activityBookMarksBinding.webView.getSettings().setTextZoom(120);
                } else if (clickcount == 2) {
                    ASPManager.setKey(BookMarksActivity.this, AppConstants.FONTSIZE, "130");
                    activityBookMarksBinding.webView.getSettings().setTextZoom(130);
                } else if (clickcount == 3) {
                    ASPManager.setKey(BookMarksActivity.this, AppConstants.FONTSIZE, "110");
                    activityBookMarksBinding.webView.getSettings().setTextZoom(110);
                    clickcount = 0;
                }

                break;

            case R.id.bookmark_menu:

                boolean nightmode = ASPManager.getKey(BookMarksActivity.this, AppConstants.APP_THEME, false);

                // Re-reads the table so the tap acts on the stored state. The icon changes before
                // the server replies and is restored in jsonObjectResponse if the request fails.
                flag_bookmark = db.getRecordByBokId(values[1]);
                if (flag_bookmark) {
                    if (!nightmode) {
                        item.setIcon(R.drawable.bookmark_unselect);
                    } else {
                        item.setIcon(R.drawable.darkbookmark_unselect);
                    }
                    // Removal sends the stored state id and this device's id. The local row is
                    // deleted only when the request code 3 reply reports success.
                    getDeleteBokMark(ASPManager.getKey(BookMarksActivity.this, AppConstants.STATE_ID, null), Helper.getUniqId(BookMarksActivity.this), item);


                } else {
                    if (!nightmode) {
                        item.setIcon(R.drawable.bookmark_select);
                    } else {
                        item.setIcon(R.drawable.darkbookmark_select);
                    }
                    // The local row is written only when the request code 4 reply reports success.
                    savebookmarkToDB(values[1], item);


                }


                break;


        }


        return false;
    }

    /**
     * Sends the add request with the stored state id and this device's id. The local table is
     * written later, in jsonObjectResponse, not here.
     */
    private void savebookmarkToDB(String newsid, MenuItem item) {


        getAddBokMark(ASPManager.getKey(this, AppConstants.STATE_ID, null), Helper.getUniqId(this), item);
    }


    @Override
    public void jsonObjectResponse(String tag, JSONObject response, int requestCode) {

        // Read once per reply, so a failed add or delete restores the icon drawn for the current
        // theme.
        boolean nightmode = ASPManager.getKey(BookMarksActivity.this, AppConstants.APP_THEME, false);
        switch (requestCode) {


            // Codes 1 and 2 check that status, statusmsg and response are present. Any missing key
            // shows the failedBookmark message.
            case 1:

                try {
                    String stus = response.getString("status");
                    response.getString("statusmsg");
                    response.getString("response");
                    if (stus.equalsIgnoreCase("success")) {
                        Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {
                    Helper.showMessage(this, "failedBookmark", AppConstants.HOLD);
                }


                break;
            case 2:

                try {
                    String stus = response.getString("status");
                    response.getString("statusmsg");
                    response.getString("response");
                    if (stus.equalsIgnoreCase("success")) {

                    }

                } catch (Exception e) {
                    Helper.showMessage(this, "failedBookmark", AppConstants.HOLD);
                }


                break;

            // Reply to getDeleteBokMark. On success the row for values[1] is removed, so the next
            // menu build starts with the unselected icon.
            case 3:

                try {
                    String stus = response.getString("status");
                    if (stus.equalsIgnoreCase("success")) {
                        Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
                        db.deleteBookMarkRow(values[1]);

                    }else {
                        // Any status other than success, or a malformed reply, restores the
                        // selected icon of the current theme that was cleared optimistically.
                        menuItem.setIcon(nightmode ? R.drawable.darkbookmark_select : R.drawable.bookmark_select);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    menuItem.setIcon(nightmode ? R.drawable.darkbookmark_select : R.drawable.bookmark_select);
                }
                break;
            // Reply to getAddBokMark. On success values[1] is stored locally, so
            // onCreateOptionsMenu picks the bookmarked menu next time.
            case 4:
                try {
                    String stus = response.getString("status");
                    if (stus.equalsIgnoreCase("success")) {
                        Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
                        db.addBookmark(values[1]);

                    }else {
                        // Restores the unselected icon of the current theme after a failed add.
                        menuItem.setIcon(nightmode ? R.drawable.darkbookmark_unselect : R.drawable.bookmark_unselect);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    menuItem.setIcon(nightmode ? R.drawable.darkbookmark_unselect : R.drawable.bookmark_unselect);
                }
                break;

        }
    }

    @Override
    public void jsonArrayResponse(String tag, JSONArray response, int requestCode) {

    }

    @Override
    public void stringResponse(String tag, String response, int requestcode) {

    }

    /**
     * Keeps link taps inside the WebView. It loads the URL itself and returns true, which stops
     * the system from handing the link to another app.
     */
    private class WebViewer extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }


    /**
     * Builds the add request. Flag "1" marks an add on GET_SAVEBOOKMARKS, the same endpoint that
     * delete calls with flag "2". The reply arrives as request code 4.
     */
    private void getAddBokMark(String stateId, String deviceId, MenuItem item) {
        menuItem = item;
        String getEmail = ASPManager.getKey(this, AppConstants.USER_NAME, null);
        HashMap<String, Object> params = new HashMap<>();
        params.put("stateid", stateId);
        params.put("deviceid", deviceId);
        params.put("email", getEmail);
        params.put("url", values[4]);
        params.put("bm_newsid", values[1]);
        params.put("bmtitle", values[0]);
        params.put("bmimage", values[3]);
        params.put("bmsharelink", values[2]);
        params.put("flag", "1");

        VolleyService.volleyservicePostRequest(
                this,
                getString(R.string.jsonobjectrequest),
                ServiceConstants.GET_SAVEBOOKMARKS,
                params,
                Helper.headerParams(this),
                this.serviceAsyncResponse,
                4,
                false);
    }

    /**
     * Builds the delete request with flag "2", sending the id fields and the fifth value but no
     * title, image or share link. The reply arrives as request code 3.
     */
    private void getDeleteBokMark(String stateId, String deviceId, MenuItem item) {
        menuItem = item;
        String getEmail = ASPManager.getKey(BookMarksActivity.this, AppConstants.USER_NAME, null);
        HashMap<String, Object> params = new HashMap<>();
        params.put("stateid", stateId);
        params.put("deviceid", deviceId);
        params.put("email", getEmail);
        params.put("url", values[4]);
        params.put("bm_newsid", values[1]);
        params.put("flag", "2");

        VolleyService.volleyservicePostRequest(
                this,
                getString(R.string.jsonobjectrequest),
                ServiceConstants.GET_SAVEBOOKMARKS,
                params,
                Helper.headerParams(this),
                this.serviceAsyncResponse,
                3,
                false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tells the analytics library the app left the foreground. onResume sends the matching
        // enter call.
        Analytics.notifyExitForeground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();

        // Records a screen view each time this page comes back to the foreground.
        AppController.getInstance().trackScreenView("BookmarksActivity");
    }


}
