/*
 * Drives one tab's feed screen. It fetches the tab's items over Volley, turns the "app_newsitems"
 * array into TookigaModel rows in a one-column RecyclerView, and handles the footer buttons,
 * pull-to-refresh and a state chooser. It registers itself as the response handler for its own
 * requests and tells replies apart by request code: 1 for a feed and 2 for a chosen state's tab
 * list. The constructor only wires up views; a feed is fetched when loadUrl runs directly or
 * through reload, trending or refresh. The state list is a JSON string read from ASPManager under
 * AppConstants.STATES. Choosing a state stores it and sends request 2, whose success opens
 * TabsPagerActivity.
 */
package com.velneren.tookinga;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.ServiceConstants;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.bookmarks.BookMarksListActivity;
import com.velneren.common.BaseActivity;
import com.velneren.common.StateDto;
import com.velneren.common.Stateadapter;
import com.velneren.databinding.FragmentTookigaBinding;
import com.velneren.homemodel.MainActivity;
import com.velneren.settings.MenuPreferenceActivity;
import com.velneren.tabs.TabsPagerActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.velneren.utils.SessionHelper;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TookigaViewModel extends ViewModel implements ServiceAsyncResponse, TookigaAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Every view this class shows, hides or fills is reached through this binding.
     */
    private FragmentTookigaBinding _fragmentTookigaBinding;
    private Context _context;
    /**
     * Set to this object in the constructor and passed with each request, so Volley replies arrive
     * in jsonObjectResponse.
     */
    private ServiceAsyncResponse serviceAsyncResponse;
    /**
     * Replaced with a new list on each non-empty feed response and handed to a new adapter.
     */
    private ArrayList<TookigaModel> tookigaModelArrayList;
    /**
     * newsitems keeps the raw text of the last feed's item array; statevalues keeps the stored
     * states string passed to TabsPagerActivity.
     */
    private String newsitems, statevalues;
    /**
     * _taburl is the feed that reload and refresh fetch; _tabname is recorded in BaseActivity and
     * passed to the item screen.
     */
    private String _taburl, _tabname;


    private CustomTabsClient mClient;
    private CustomTabsSession mCustomTabsSession;

    /**
     * Rebuilt by each setupStates call. The chooser's click listeners index into it by list
     * position, so it must match the list given to the Stateadapter.
     */
    private ArrayList<StateDto> stateDtoArrayList;


    public TookigaViewModel(Context pContext, FragmentTookigaBinding fragmentTookigaBinding, String tabname, String taburl) {

        _context = pContext;

        _fragmentTookigaBinding = fragmentTookigaBinding;

        _taburl = taburl;

        _tabname = tabname;

        // The handler is this object itself, so responses to requests made here are routed back to
        // this class.
        this.serviceAsyncResponse = this;

        // Loads the bundled GIF asset into the loader view that loadUrl shows while a request is
        // pending.
        Ion.with(_fragmentTookigaBinding.imgLoader).load("file:///android_asset/appgifloader.gif");
        _fragmentTookigaBinding.swipeRefreshLayout.setOnRefreshListener(this);

        Helper.setTypeFace(_context, _context.getString(R.string.contentfont), _fragmentTookigaBinding.txtNodata);

    }

    /**
     * Logs each custom tab navigation event code and does nothing else.
     */
    private static class NavigationCallback extends CustomTabsCallback {
        @Override
        public void onNavigationEvent(int navigationEvent, Bundle extras) {
            Log.w("data--==", "onNavigationEvent: Code = " + navigationEvent);
        }
    }

    /**
     * Shows the loader and hides the list and footer until a reply arrives. Request code 1 routes
     * the reply to the feed branch of jsonObjectResponse.
     */
    public void loadUrl(String taburl) {
        _fragmentTookigaBinding.imgLoader.setVisibility(View.VISIBLE);
        _fragmentTookigaBinding.recyclerView.setVisibility(View.GONE);
        _fragmentTookigaBinding.llFooterOptions.setVisibility(View.GONE);
        VolleyService.volleyGetRequest(_context, _context.getString(R.string.jsonobjectrequest),
                taburl, null, Helper.headerParams(_context), serviceAsyncResponse, 1, false);
    }

    public void onReload(View view) {
        // Fetches the tab's own feed again with the URL given to the constructor.
        this.loadUrl(this._taburl);
    }

    public void onTrending(View view) {
        // Loads the most-read feed into this view without changing _taburl, so a later refresh or
        // reload returns to the tab's own feed.
        this.loadUrl(ServiceConstants.TOOKIGA_MOST_READ);
    }

    public void onVideos(View view) {
        // Opens MainActivity with three string parameters: a title, a feed location and a third
        // value.
        String[] params = new String[]{"Videos", "https://gallery.example/jsonfiles/photos_news.json", "8"};
        AppConstants.putIntent(_context, MainActivity.class, AppConstants.HOLD, params);
    }

    public void onSetiings(View view) {
        // Opened for a result with request code 555.
        AppConstants.postResultIntent(_context,
                MenuPreferenceActivity.class, AppConstants.HOLD, null, 555);
    }

    public void oneepaper(View view) {
        // Opens the stored e-paper address in whatever app handles ACTION_VIEW for it.
        String url = ASPManager.getKey(_context, AppConstants.EPAPER, null);

        Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        _context.startActivity(browseIntent);
    }

    public void onlivetv(View view) {

        String url = ASPManager.getKey(_context, AppConstants.LIVETV, null);

        // The web view opens only when a live TV address is stored; an empty string does nothing.
        if (!url.equalsIgnoreCase("")) {
            Helper.customWebView(_context, url);
        }
    }

    public void bookmarks(View view) {

        // Bookmarks open only when the stored login flag is true; otherwise a short toast asks the
        // user to log in.
        boolean isLogged = ASPManager.getKey(_context,
                AppConstants.IS_LOGGED, false);

        if (isLogged) {
            AppConstants.putIntent(_context, BookMarksListActivity.class, AppConstants.HOLD, null);
        } else {
            Toast.makeText(_context, "Please Login For Bookmarks", Toast.LENGTH_SHORT).show();
        }
    }


    public void onedition(View view) {

        // Mode 1 always shows the state chooser, even when a state was chosen before.
        setupStates(ASPManager.getKey(_context, AppConstants.STATES, null), 1);

    }

    @Override
    public void stringResponse(String tag, String response, int requestCode) {

    }

    @Override
    public void jsonObjectResponse(String tag, JSONObject jsonObject, int requestCode) {

        if (requestCode == 1) {

            try {
                // These three reads only require the keys to exist; a missing key ends in the
                // "Failed To Load.." message.
                jsonObject.getString(AppConstants.status);
                jsonObject.getString(AppConstants.statuscode);
                jsonObject.getString(AppConstants.statusmsg);
                // getString returns the value as JSON text, which is parsed back into an array
                // below.
                newsitems = jsonObject.getString(AppConstants.app_newsitems);

                JSONArray jsonArray_newsitems = new JSONArray(newsitems);

                // An empty array hides the loader, list and footer and shows only the no-data
                // text.
                if (jsonArray_newsitems.length() == 0) {

                    _fragmentTookigaBinding.imgLoader.setVisibility(View.GONE);
                    _fragmentTookigaBinding.recyclerView.setVisibility(View.GONE);
                    _fragmentTookigaBinding.llFooterOptions.setVisibility(View.GONE);
                    _fragmentTookigaBinding.txtNodata.setVisibility(View.VISIBLE);


                } else {

                    // Runs on every non-empty reply, so refreshing the same tab adds its name to
                    // the shared list again.
                    BaseActivity.stringArrayList.add(_tabname);

                    tookigaModelArrayList = new ArrayList<TookigaModel>();

                    // Each item must hold all twelve keys. If one is missing, the whole load
                    // stops, the loader stays visible and the failure message is shown.
                    for (int hh = 0; hh < jsonArray_newsitems.length(); hh++) {
                        JSONObject jsonObject_newsitem = jsonArray_newsitems.getJSONObject(hh);

                        String type = jsonObject_newsitem.getString("type");
                        String title = jsonObject_newsitem.getString("title");
                        String news_id = jsonObject_newsitem.getString("news_id");
                        String image = jsonObject_newsitem.getString("image");
                        String short_desc = jsonObject_newsitem.getString("short_desc");
                        String publised_date = jsonObject_newsitem.getString("publised_date");
                        String publishedtime = jsonObject_newsitem.getString("publishedtime");
                        String fullstorylink = jsonObject_newsitem.getString("fullstorylink");
                        String category = jsonObject_newsitem.getString("category");
                        String sharelink = jsonObject_newsitem.getString("sharelink");
                        String is_video = jsonObject_newsitem.getString("is_video");
                        String data = jsonObject_newsitem.getString("data");

                        TookigaModel tookigaModel = new TookigaModel(type, title, news_id,
                                image, short_desc, publised_date, publishedtime, fullstorylink, category,
                                sharelink, is_video, data);

                        tookigaModelArrayList.add(tookigaModel);

                    }

                    _fragmentTookigaBinding.imgLoader.setVisibility(View.GONE);
                    _fragmentTookigaBinding.txtNodata.setVisibility(View.GONE);
                    _fragmentTookigaBinding.recyclerView.setVisibility(View.VISIBLE);
                    _fragmentTookigaBinding.llFooterOptions.setVisibility(View.VISIBLE);

                    // A grid with one span lays rows out as a single column.
                    GridLayoutManager mLayoutManager = new GridLayoutManager(_context, 1);
                    _fragmentTookigaBinding.recyclerView.setLayoutManager(mLayoutManager);
                    _fragmentTookigaBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    // A new adapter is set on each load, with this object as its click listener.
                    _fragmentTookigaBinding.recyclerView.setAdapter(new TookigaAdapter(_context, tookigaModelArrayList, this));


                }

            } catch (Exception e) {
                Helper.showMessage(_context, "Failed To Load..", AppConstants.HOLD);
            }

        } else if (requestCode == 2) {
            try {

                // Request 2 counts as success when status equals "success", ignoring case; the
                // response key must exist but its value is not used.
                String status = jsonObject.getString("status");
                String statusmsg = jsonObject.getString("statusmsg");
                jsonObject.getString("response");

                if (status.equalsIgnoreCase("success")) {

                    // Re-reads the stored states string and passes it as the only parameter to
                    // TabsPagerActivity, using the FINISH flag.
                    statevalues = ASPManager.getKey(_context, AppConstants.STATES, null);
                    String[] params = new String[]{statevalues};
                    AppConstants.putIntent(_context, TabsPagerActivity.class, AppConstants.FINISH, params);

                } else {
                    // On failure the server's own message is shown, with the FINISH flag.
                    Helper.showMessage(_context, statusmsg, AppConstants.FINISH);
                }
            } catch (Exception e) {
                // Any exception here, such as a missing key, shows the generic content-failed
                // message.
                Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.HOLD);
            }
        }
    }

    @Override
    public void jsonArrayResponse(String tag, JSONArray jsonArray, int requestCode) {

    }

    /**
     * Parses the states JSON into stateDtoArrayList, then chooses how to pick a state. Mode 1
     * always shows the chooser. Any other mode shows it only when no state was selected before;
     * otherwise it loads tabs for the stored STATE_ID. For example, mode 0 with STATE_IS_SELECT
     * true and STATE_ID "5" calls loadHometabs("5") with no dialog.
     */
    public void setupStates(String response, int mode) {

        try {

            JSONArray jsonArray = new JSONArray(response);

            // An empty list shows the content-failed message with the FINISH flag.
            if (jsonArray.length() == 0) {
                Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.FINISH);
            } else {

                stateDtoArrayList = new ArrayList<StateDto>();

                for (int hh = 0; hh < jsonArray.length(); hh++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(hh);

                    // Each state needs all five keys; a missing one jumps to the content-failed
                    // message below.
                    String app_state_id = jsonObject.getString("app_state_id");
                    String state_id = jsonObject.getString("state_id");
                    String state_name_telugu = jsonObject.getString("state_name_telugu");
                    String state_name = jsonObject.getString("state_name");
                    String state_code = jsonObject.getString("state_code");

                    StateDto stateDto = new StateDto(app_state_id, state_id, state_name_telugu, state_name, state_code);

                    stateDtoArrayList.add(stateDto);

                }

                if (mode == 1) {
                    final Dialog dialog = new Dialog(_context);
                    // The dialog does not dim the screen, has no title, and closes on back or on a
                    // touch outside it.
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setContentView(R.layout.dialog_menu);
                    dialog.show();

                    ListView listView = dialog.findViewById(R.id.menu_recycler_view);

                    Stateadapter stateadapter = new Stateadapter(_context, stateDtoArrayList);
                    listView.setAdapter(stateadapter);

                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Stores the chosen state's id, name, a selected flag and its list
                            // position, then closes the dialog and requests that state's tabs.
                            StateDto stateDto = stateDtoArrayList.get(position);

                            ASPManager.setKey(_context,
                                    AppConstants.STATE_ID, stateDto.getState_id());
                            ASPManager.setKey(_context,
                                    AppConstants.STATE_NAME, stateDto.getState_name());
                            ASPManager.setKey(_context, AppConstants.STATE_IS_SELECT, true);
                            ASPManager.setKey(_context, AppConstants.STATE_POS_SELECT, position);

                            dialog.dismiss();

                            loadHometabs(stateDto.getState_id());

                        }
                    });
                } else {
                    if (stateDtoArrayList.size() != 0) {
                        boolean is_select = ASPManager.getKey(_context, AppConstants.STATE_IS_SELECT, false);
                        // With no earlier selection, the user must pick from the same dialog as in
                        // mode 1.
                        if (is_select == false) {
                            final Dialog dialog = new Dialog(_context);
                            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setContentView(R.layout.dialog_menu);
                            dialog.show();

                            ListView listView = dialog.findViewById(R.id.menu_recycler_view);

                            Stateadapter stateadapter = new Stateadapter(_context, stateDtoArrayList);
                            listView.setAdapter(stateadapter);

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Same storing and tab request as the mode 1 chooser.
                                    StateDto stateDto = stateDtoArrayList.get(position);

                                    ASPManager.setKey(_context,
                                            AppConstants.STATE_ID, stateDto.getState_id());
                                    ASPManager.setKey(_context,
                                            AppConstants.STATE_NAME, stateDto.getState_name());
                                    ASPManager.setKey(_context, AppConstants.STATE_IS_SELECT, true);
                                    ASPManager.setKey(_context, AppConstants.STATE_POS_SELECT, position);

                                    dialog.dismiss();

                                    loadHometabs(stateDto.getState_id());

                                }
                            });
                        } else {
                            // Reuses the state stored by an earlier pick, so the tabs load without
                            // asking again.
                            String stateid = ASPManager.getKey(_context, AppConstants.STATE_ID, null);
                            loadHometabs(stateid);
                        }


                    }
                }
            }
        } catch (JSONException e) {
            Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.FINISH);
        }
    }

    public void loadHometabs(String stateid) {
        // Adds the state id as a query parameter, for example GET_TABS + "?stateid=5". Request
        // code 2 routes the reply to the tab-list branch.
        VolleyService.volleyGetRequest(_context, _context.getString(R.string.jsonobjectrequest),
                ServiceConstants.GET_TABS + "?stateid=" + stateid, null, Helper.headerParams(_context), serviceAsyncResponse, 2, true);

    }


    @Override
    public void onClicked(TookigaModel tookigaModel, int pos) {
        // Passes the share link, the position as text, the tab name and the tab URL, in that
        // order, to TookigaItemActivity.
        String[] params = new String[]{tookigaModel.getSharelink(), pos + "", _tabname, _taburl};
        AppConstants.putIntent(_context, TookigaItemActivity.class, AppConstants.HOLD, params);
    }


    @Override
    public void onRefresh() {
        // Stops the pull spinner at once; while the reload runs, loadUrl's loader image shows
        // progress instead.
        _fragmentTookigaBinding.swipeRefreshLayout.setRefreshing(false);
        loadUrl(_taburl);
    }

    /**
     * With no client, any old session is cleared and null is returned. Once a client exists, one
     * session is created, registered with SessionHelper and reused on later calls.
     */
    private CustomTabsSession getSession() {
        if (mClient == null) {
            mCustomTabsSession = null;
        } else if (mCustomTabsSession == null) {
            mCustomTabsSession = mClient.newSession(new NavigationCallback());
            SessionHelper.setCurrentSession(mCustomTabsSession);
        }
        return mCustomTabsSession;
    }
}
