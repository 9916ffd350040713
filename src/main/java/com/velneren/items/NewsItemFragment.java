/*
 * Shows one article page and runs its toolbar menu. newInstance packs the article strings into the
 * arguments Bundle. onCreateView unpacks them into a NewsItemViewModel bound to the page layout,
 * sets the WebView's force-dark mode from the saved theme and loads an ad. The menu is chosen from
 * the local bookmark table, and a bookmark tap changes the icon at once and posts an add or delete
 * request. jsonObjectResponse then either updates the local table or restores the icon through the
 * saved menuItem.
 */
package com.velneren.items;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.ServiceConstants;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.databinding.FragmentNewsitemBinding;
import com.velneren.db.DatabaseHelper;
import com.velneren.login.LoginActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ServiceAsyncResponse: the bookmark requests pass serviceAsyncResponse, which
 * onCreateView sets to this, and the replies arrive in jsonObjectResponse, told apart by request
 * code.
 */
public class NewsItemFragment extends Fragment implements ServiceAsyncResponse {
    private ServiceAsyncResponse serviceAsyncResponse;

    /**
     * Each page has its own. The pager and analytics are taken again from the activity in
     * onCreateView and the page name travels in the arguments Bundle, so a fragment that the system
     * recreates has them too.
     */
    private ViewPager pager;
    private FirebaseAnalytics firebaseAnalytics;
    private String pagename;
    /**
     * Local bookmark table. Whether news_id has a row decides which menu is inflated and whether a
     * bookmark tap adds or deletes.
     */
    private DatabaseHelper db;
    private FragmentNewsitemBinding fragmentNewsitemBinding;
    private NewsItemViewModel newsItemViewModel;
    private String news_url, articleType, newsTitle, shareLink, imagePath, news_id;
    /**
     * Set from the DB lookup each time the menu is built or the bookmark item is tapped.
     */
    private boolean flag_bookmark;
    /**
     * Position in the font cycle for this page. It starts at 0 on every new fragment instance, so
     * the first tap on any page gives 120, whatever FONTSIZE already holds.
     */
    private int clickcount = 0;
    /**
     * The bookmark item whose icon was changed before a request. getAddBokMark and
     * getDeleteBokMark save it so the replies for codes 3 and 4 can set it back.
     */
    private MenuItem menuItem;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the host does not call onCreateOptionsMenu or onOptionsItemSelected on
        // this fragment.
        setHasOptionsMenu(true);
    }

    /**
     * The strings travel in the arguments Bundle and survive recreation. The pager and analytics
     * passed here are not kept: onCreateView takes the ones of the activity the page is shown in.
     */
    public static Fragment newInstance(String news_url, String articleType, String newsTitle, String shareLink, String imagePath, String news_id, ViewPager mpager, FirebaseAnalytics mfirebaseAnalytics, String mpagename) {
        // The keys here must match the getString calls in onCreateView, or those fields come back
        // null.
        NewsItemFragment fragment = new NewsItemFragment();
        Bundle args = new Bundle();
        args.putString("news_url", news_url);
        args.putString("articleType", articleType);
        args.putString("newsTitle", newsTitle);
        args.putString("shareLink", shareLink);
        args.putString("imagePath", imagePath);
        args.putString("news_id", news_id);
        // onCreateOptionsMenu calls contains on this value, so it has to be non-null.
        args.putString("pagename", mpagename);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view to the container itself.
        fragmentNewsitemBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_newsitem, container, false);
        db = new DatabaseHelper(getActivity());
        // Must be set before any bookmark request, since both request methods pass this field as
        // the callback.
        serviceAsyncResponse = this;
        // The pager is the container the page is added to.
        pager = (ViewPager) container;
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        // Without arguments, the string fields stay null and no view model, dark-mode setting or
        // ad is set up, but the page listener below is still installed.
        if (getArguments() != null) {
            news_url = getArguments().getString("news_url");
            articleType = getArguments().getString("articleType");
            newsTitle = getArguments().getString("newsTitle");
            shareLink = getArguments().getString("shareLink");
            imagePath = getArguments().getString("imagePath");
            news_id = getArguments().getString("news_id");
            pagename = getArguments().getString("pagename");

            newsItemViewModel = new NewsItemViewModel(getActivity(), fragmentNewsitemBinding, news_url, articleType, newsTitle, shareLink, imagePath, pager);
            fragmentNewsitemBinding.setNewsItemViewModel(newsItemViewModel);
            fragmentNewsitemBinding.executePendingBindings();

            // The theme key defaults to false here, so an unset key leaves force-dark off. The
            // feature check is required because setForceDark applies only where the installed
            // WebView supports FORCE_DARK.
            if (ASPManager.getKey(getActivity(), AppConstants.APP_THEME, false)) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(fragmentNewsitemBinding.webview.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                }

            } else {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(fragmentNewsitemBinding.webview.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
                }
            }

            // Loads the ad into the llAd container of this page's layout.
            Helper.loadGoogleDFP(getActivity(), fragmentNewsitemBinding.llAd);
        }

        // Each page sets this listener on the shared pager, and setOnPageChangeListener holds only
        // one. So the listener of the most recently created page handles every selection and logs
        // that page's news_id under "Notifications".
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Helper.AnalyticsBundle(news_id, "Notifications", firebaseAnalytics);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        setHasOptionsMenu(true);
        return fragmentNewsitemBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // When pagename contains this fixed string, the horoscope menu is inflated and only its
        // first item is tinted. No bookmark lookup is made on that branch.
        if (pagename.contains("\u0c17\u0c4d\u0c30\u0c39\u0c02 - \u0c05\u0c28\u0c41\u0c17\u0c4d\u0c30\u0c39\u0c02")) {
            // The theme key defaults to true here, so an unset key tints icons white.
            boolean isDarkTheme = ASPManager.getKey(getActivity(), AppConstants.APP_THEME, true);
            inflater.inflate(R.menu.horoscope_menu, menu);
            Drawable bookmarkmenu = menu.getItem(0).getIcon();
            bookmarkmenu.mutate();
            if (!isDarkTheme)
                bookmarkmenu.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            else
                bookmarkmenu.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        } else {
            boolean isDarkTheme = ASPManager.getKey(getActivity(), AppConstants.APP_THEME, true);
            // The assignment keeps the lookup result in flag_bookmark. A bookmarked id gets
            // news_menu_bookmark, otherwise news_menu; both are read as three items in the order
            // bookmark, font, share.
            if (flag_bookmark = db.getRecordByBokId(news_id)) {
                inflater.inflate(R.menu.news_menu_bookmark, menu);
                Drawable bookmarkmenu = menu.getItem(0).getIcon();
                Drawable fontmenu = menu.getItem(1).getIcon();
                Drawable sharemenu = menu.getItem(2).getIcon();
                // mutate gives these icons their own drawable state, so the colour filter does not
                // spread to other users of the same drawable.
                bookmarkmenu.mutate();
                sharemenu.mutate();
                fontmenu.mutate();
                // In the light theme only bookmark and share are tinted, and the font icon keeps
                // its own colour.
                if (!isDarkTheme) {
                    bookmarkmenu.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                    sharemenu.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                } else {
                    bookmarkmenu.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                    sharemenu.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                    fontmenu.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                }
            } else {
                // The tinting is the same as the branch above; only the inflated menu resource
                // differs.
                inflater.inflate(R.menu.news_menu, menu);
                Drawable bookmarkmenu = menu.getItem(0).getIcon();
                Drawable fontmenu = menu.getItem(1).getIcon();
                Drawable sharemenu = menu.getItem(2).getIcon();

                bookmarkmenu.mutate();
                sharemenu.mutate();
                fontmenu.mutate();
                if (!isDarkTheme) {
                    bookmarkmenu.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                    sharemenu.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                } else {
                    bookmarkmenu.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                    sharemenu.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                    fontmenu.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                }

            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.bookmark_menu:
                // IS_LOGGED defaults to false, so a missing key sends the user to the login
                // dialog.
                boolean isLogged = ASPManager.getKey(getActivity(), AppConstants.IS_LOGGED, false);
                boolean isDarkTheme = ASPManager.getKey(getActivity(), AppConstants.APP_THEME, true);
                if (isLogged) {
                    // The local table decides the direction. The icon flips before the server
                    // replies, and the reply handler reverts it on failure.
                    if (flag_bookmark = db.getRecordByBokId(news_id)) {
                        if (!isDarkTheme) {
                            item.setIcon(R.drawable.bookmark_unselect);
                        } else {
                            item.setIcon(R.drawable.darkbookmark_unselect);
                        }
                        // Sends the delete request with the saved state id and the device id; its
                        // reply comes back as code 3.
                        getDeleteBokMark(ASPManager.getKey(getActivity(), AppConstants.STATE_ID, null), Helper.getUniqId(getActivity()), item);
                    } else {
                        if (!isDarkTheme) {
                            item.setIcon(R.drawable.bookmark_select);
                        } else {
                            item.setIcon(R.drawable.darkbookmark_select);
                        }
                        // Sends the add request; its reply comes back as code 4.
                        savebookmarkToDB(news_id, item);
                    }
                } else {
                    // Users who are not logged in get a cancelable dialog instead, and no request
                    // is sent.
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.dialog_showmsg);
                    dialog.show();

                    TextView txt_content = dialog.findViewById(R.id.txt_content);
                    TextView txt_ok = dialog.findViewById(R.id.txt_ok);
                    TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
                    TextView txt_title = dialog.findViewById(R.id.txt_title);
                    txt_cancel.setVisibility(View.VISIBLE);
                    txt_content.setText("Please Login To BookMark!...");
                    txt_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // OK closes the dialog and hands over to clearAllActivities with
                            // LoginActivity as the target.
                            AppConstants.clearAllActivities(getActivity(), LoginActivity.class);
                        }
                    });

                    txt_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.share_menu:
                // Shares this page's title, share link and image path.
                Helper.shareArticle(getActivity(), newsTitle, shareLink, imagePath);
                break;

            case R.id.font_menu: {
                // each tap steps the text zoom 120 -> 130 -> 110, then starts over
                clickcount++;
                if (clickcount == 1) {
                    // Each step saves the chosen size as a string under FONTSIZE and applies the
                    // same zoom to the WebView at once.
                    ASPManager.setKey(getActivity(), AppConstants.FONTSIZE, "120");
                    fragmentNewsitemBinding.webview.getSettings().setTextZoom(120);
                } else if (clickcount == 2) {
                    ASPManager.setKey(getActivity(), AppConstants.FONTSIZE, "130");
                    fragmentNewsitemBinding.webview.getSettings().setTextZoom(130);
                } else if (clickcount == 3) {
                    ASPManager.setKey(getActivity(), AppConstants.FONTSIZE, "110");
                    fragmentNewsitemBinding.webview.getSettings().setTextZoom(110);
                    clickcount = 0;
                }
            }
            break;
        }
        // Returns false for every item, including the ones handled above.
        return false;
    }

    /**
     * Forwards to getAddBokMark. The local row is written only when the server answers success, in
     * case 4 of jsonObjectResponse.
     */
    private void savebookmarkToDB(String news_id, MenuItem item) {
        getAddBokMark(ASPManager.getKey(getActivity(), AppConstants.STATE_ID, null), Helper.getUniqId(getActivity()), item);
    }

    @Override
    public void jsonObjectResponse(String requestTag, JSONObject jsonObject, int requestCode) {
        // Codes 1 and 2 need status, statusmsg and response in the reply. getString throws
        // JSONException on any missing key, which shows the failure message and leaves the table
        // untouched.
        switch (requestCode) {
            case 1: {
                try {
                    String status = jsonObject.getString("status");
                    String statusmsg = jsonObject.getString("statusmsg");
                    String response = jsonObject.getString("response");

                    if (status.equalsIgnoreCase("success")) {
                        Toast.makeText(getActivity(), "success", Toast.LENGTH_SHORT).show();
                        // Adds the row only on a status that equals "success" in any case; any
                        // other status does nothing.
                        db.addBookmark(news_id);
                    }
                } catch (Exception er) {
                    Helper.showMessage(getActivity(), "failedBookmark", AppConstants.HOLD);
                }
            }
            break;
            case 2: {
                try {
                    String status = jsonObject.getString("status");
                    String statusmsg = jsonObject.getString("statusmsg");
                    String response = jsonObject.getString("response");

                    if (status.equalsIgnoreCase("success")) {
                        db.deleteBookMarkRow(news_id);
                    }
                } catch (Exception er) {
                    Helper.showMessage(getActivity(), "failedBookmark", AppConstants.HOLD);
                }
            }
            break;

            // Delete reply: success removes the local row. Any other status, or a reply with no
            // status, sets the icon back to the selected drawable, dark when APP_THEME is true or
            // unset.
            case 3: {
                try {
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        Toast.makeText(getActivity(), "BookMark Deleted successfully...", Toast.LENGTH_SHORT).show();
                        db.deleteBookMarkRow(news_id);
                    } else {
                        menuItem.setIcon(ASPManager.getKey(getActivity(), AppConstants.APP_THEME, true) ? R.drawable.darkbookmark_select : R.drawable.bookmark_select);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    menuItem.setIcon(ASPManager.getKey(getActivity(), AppConstants.APP_THEME, true) ? R.drawable.darkbookmark_select : R.drawable.bookmark_select);
                }
            }
            break;
            // Add reply: success adds the local row. Any other status, or a reply with no status,
            // sets the icon back to unselected, matching the flip made before the request.
            case 4: {
                try {
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        Toast.makeText(getActivity(), "BookMark Added successfully...", Toast.LENGTH_SHORT).show();
                        db.addBookmark(news_id);
                    } else {
                        Toast.makeText(getActivity(), "Failed...", Toast.LENGTH_SHORT).show();
                        menuItem.setIcon(ASPManager.getKey(getActivity(), AppConstants.APP_THEME, true) ? R.drawable.darkbookmark_unselect : R.drawable.bookmark_unselect);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    menuItem.setIcon(ASPManager.getKey(getActivity(), AppConstants.APP_THEME, true) ? R.drawable.darkbookmark_unselect : R.drawable.bookmark_unselect);
                }
            }
            break;
        }
    }

    /**
     * Posts to GET_SAVEBOOKMARKS with flag "1" plus the article url, id, image, title and share
     * link, so the server can store the full bookmark. The email comes from USER_NAME.
     */
    private void getAddBokMark(String stateid, String deviceId, MenuItem menuItem) {
        this.menuItem = menuItem;
        HashMap<String, Object> params = new HashMap<>();
        String email = ASPManager.getKey(getActivity(), AppConstants.USER_NAME, null);
        params.put("stateid", stateid);
        params.put("deviceid", deviceId);
        params.put("email", email);
        params.put("url", news_url);
        params.put("bm_newsid", news_id);
        params.put("bmimage", imagePath);
        params.put("bmtitle", newsTitle);
        params.put("bmsharelink", shareLink);
        params.put("flag", "1");
        // Request code 4 routes the reply to the add branch of jsonObjectResponse.
        VolleyService.volleyservicePostRequest(getActivity(), getActivity().getString(R.string.jsonobjectrequest), ServiceConstants.GET_SAVEBOOKMARKS, params, Helper.headerParams(getActivity()), serviceAsyncResponse, 4, false);
    }

    /**
     * Uses the same endpoint as the add call. Flag "2" selects delete, and only the url and id
     * identify the article.
     */
    private void getDeleteBokMark(String stateid, String deviceId, MenuItem menuItem) {
        this.menuItem = menuItem;
        HashMap<String, Object> params = new HashMap<>();
        String email = ASPManager.getKey(getActivity(), AppConstants.USER_NAME, null);
        params.put("stateid", stateid);
        params.put("deviceid", deviceId);
        params.put("email", email);
        params.put("url", news_url);
        params.put("bm_newsid", news_id);
        params.put("flag", "2");
        // Request code 3 routes the reply to the delete branch of jsonObjectResponse.
        VolleyService.volleyservicePostRequest(getActivity(), getActivity().getString(R.string.jsonobjectrequest), ServiceConstants.GET_SAVEBOOKMARKS, params, Helper.headerParams(getActivity()), serviceAsyncResponse, 3, false);
    }

    @Override
    public void jsonArrayResponse(String requestTag, JSONArray jsonArray, int requestCode) {
    }

    @Override
    public void stringResponse(String requestTag, String response, int requestCode) {
    }
}
