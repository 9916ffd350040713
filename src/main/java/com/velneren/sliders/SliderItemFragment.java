/*
 * Shows one slider article in a data-bound WebView and lets the user bookmark, resize or share it
 * from the options menu. newInstance packs six strings into the argument bundle, and onCreateView
 * reads them back. onCreateView then builds a SliderFragViewModel around the binding and the
 * article URL, and sets the WebView's forced-dark mode from the stored theme. onCreateOptionsMenu
 * picks one of two menu resources by asking the local database whether this slider id is already
 * bookmarked. A bookmark tap flips the icon at once and posts to the bookmark service with request
 * id 4 (add) or 3 (delete). jsonObjectResponse later commits the change to the database, or puts
 * the icon back if the server does not report success.
 */
package com.velneren.sliders;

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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.ServiceConstants;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.databinding.FragmentSlideritemBinding;
import com.velneren.db.DatabaseHelper;
import com.velneren.login.LoginActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ServiceAsyncResponse itself, so replies to its own bookmark requests come back to
 * jsonObjectResponse, told apart by the request id passed to VolleyService.
 */
public class SliderItemFragment extends Fragment implements ServiceAsyncResponse {

    private FragmentSlideritemBinding fragmentSlideritemBinding;
    private SliderFragViewModel sliderFragViewModel;
    /**
     * Counts font-size taps from 0 to 3; the third tap sets it back to 0, so zoom cycles 120, 130,
     * 110 and then starts over.
     */
    private int clickcount = 0;
    private String news_url;
    private String newsTitle;
    private String sharelink;
    private String imagePath;
    private  String sliderid;
    /**
     * Result of the latest database lookup for sliderid, re-read before every menu build and every
     * bookmark tap rather than kept between calls.
     */
    private boolean flag_bookmark;
    private DatabaseHelper db;
    /**
     * Set to this in onCreateView and handed to VolleyService as the reply callback.
     */
    private ServiceAsyncResponse serviceAsyncResponse;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the menu callbacks below are called for this fragment.
        setHasOptionsMenu(true);
    }

    private String  slider_news_title;
    /**
     * Keys here must match those read in onCreateView; slider_id is read back into the sliderid
     * field.
     */
    public static Fragment newInstance(String news_url, String newsTitle, String sharelink, String imagePath, String slider_id, String slider_news_title) {
        SliderItemFragment fragment = new SliderItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("news_url", news_url);
        bundle.putString("newsTitle", newsTitle);
        bundle.putString("sharelink", sharelink);
        bundle.putString("imagePath", imagePath);
        bundle.putString("slider_id", slider_id);
        bundle.putString("slider_news_title", slider_news_title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentSlideritemBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_slideritem, container, false);
        serviceAsyncResponse=this;
        // db is created only here, so the menu and bookmark handlers depend on onCreateView having
        // run first.
        db=new DatabaseHelper(getActivity());
        // Without arguments no view model is attached and all article fields stay null.
        if (getArguments() != null) {
            news_url = getArguments().getString("news_url");
            newsTitle = getArguments().getString("newsTitle");
            sharelink = getArguments().getString("sharelink");
            imagePath = getArguments().getString("imagePath");
             sliderid = getArguments().getString("slider_id");
                slider_news_title = getArguments().getString("slider_news_title");
            sliderFragViewModel = new SliderFragViewModel(getActivity(), fragmentSlideritemBinding, news_url);
            fragmentSlideritemBinding.setSliderFragViewModel(sliderFragViewModel);
            fragmentSlideritemBinding.executePendingBindings();
            // Forced dark is set only where the WebView reports FORCE_DARK support; here APP_THEME
            // defaults to false, so a missing key gives FORCE_DARK_OFF.
            if(ASPManager.getKey(getActivity(), AppConstants.APP_THEME,false)){
                if(WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(fragmentSlideritemBinding.webview.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                }
            }else {
                    if(WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                        WebSettingsCompat.setForceDark(fragmentSlideritemBinding.webview.getSettings(), WebSettingsCompat.FORCE_DARK_OFF );
                    }
            }

        }
        return fragmentSlideritemBinding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Here APP_THEME defaults to true, so with no stored theme the icons are tinted white.
        boolean isDark = ASPManager.getKey(getActivity(), AppConstants.APP_THEME, true);
        // True means the slider is already saved locally, so the bookmarked menu resource is
        // inflated.
        flag_bookmark = db.getRecordByBokId(sliderid);
        if (flag_bookmark) {
            inflater.inflate(R.menu.news_menu_bookmark, menu);
            Drawable bookmark,fontsize,sharemenu;
                // Icons are read by position, so both menu resources must keep bookmark, font size
                // and share as items 0, 1 and 2.
                bookmark = menu.getItem(0).getIcon();
                 fontsize = menu.getItem(1).getIcon();
                 sharemenu = menu.getItem(2).getIcon();
                // mutate gives each drawable its own state, so the colour filter does not tint
                // other uses of the same icon resource.
                bookmark.mutate();
                sharemenu.mutate();
                fontsize.mutate();
            // In the light theme only bookmark and share get the accent tint; the font icon keeps
            // its own colour.
            if (!isDark) {
                bookmark.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                sharemenu.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            } else {
                bookmark.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                sharemenu.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                fontsize.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
            }
        }else {
            inflater.inflate(R.menu.news_menu, menu);
            Drawable bookmark,fontsize,sharemenu;
                bookmark = menu.getItem(0).getIcon();
                fontsize = menu.getItem(1).getIcon();
                sharemenu = menu.getItem(2).getIcon();
                bookmark.mutate();
                sharemenu.mutate();
                fontsize.mutate();
            if (!isDark) {
                bookmark.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                sharemenu.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            } else {
                bookmark.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                sharemenu.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                fontsize.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.bookmark_menu:
                // Bookmarking needs a logged-in user; otherwise a dialog offers to go to the login
                // screen.
                boolean isLogged = ASPManager.getKey(getActivity(), AppConstants.IS_LOGGED, false);
                boolean isDark = ASPManager.getKey(getActivity(), AppConstants.APP_THEME, true);
                if (isLogged) {
                    flag_bookmark = db.getRecordByBokId(sliderid);
                    // The decision comes from the database, not the icon; the icon is flipped
                    // before the request so the tap shows at once, and jsonObjectResponse flips it
                    // back if the server does not confirm.
                    if (flag_bookmark) {
                        if (!isDark) {
                            item.setIcon(R.drawable.bookmark_unselect);
                        } else {
                            item.setIcon(R.drawable.darkbookmark_unselect);
                        }
                        getDeleteBokMark(ASPManager.getKey(getActivity(), AppConstants.STATE_ID, null), Helper.getUniqId(getActivity()),item);
                    } else {
                        if (!isDark) {
                            item.setIcon(R.drawable.bookmark_select);
                        } else {
                            item.setIcon(R.drawable.darkbookmark_select);
                        }
                        savebookmarkToDB(sliderid, item);
                    }
                } else {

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
                        public void onClick(View view) {
                            dialog.dismiss();
                            AppConstants.clearAllActivities(getActivity(), LoginActivity.class);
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

            case R.id.font_menu:
                // Taps 1, 2 and 3 give zoom 120, 130 and 110, and the third resets the count, so
                // tap 4 gives 120 again; each value is also saved under FONTSIZE as a string.
                clickcount = clickcount + 1;
                if (clickcount == 1) {
                    ASPManager.setKey(getActivity(), AppConstants.FONTSIZE, "120");
                    fragmentSlideritemBinding.webview.getSettings().setTextZoom(120);
                } else if (clickcount == 2) {
                    ASPManager.setKey(getActivity(), AppConstants.FONTSIZE, "130");
                    fragmentSlideritemBinding.webview.getSettings().setTextZoom(130);
                } else if (clickcount == 3) {
                    ASPManager.setKey(getActivity(), AppConstants.FONTSIZE, "110");
                    fragmentSlideritemBinding.webview.getSettings().setTextZoom(110);

                    clickcount = 0;
                }
                break;
            case R.id.share_menu:
                    Helper.shareArticle(getActivity(),slider_news_title,sharelink,imagePath);
                break;
        }

        // Returns false even for handled items, so normal menu processing continues.
        return false;
    }

    /**
     * Passes the menu item on so the reply handler can restore its icon.
     */
    private void savebookmarkToDB(final String slider_id, final MenuItem item) {
        getAddBokMark(ASPManager.getKey(getActivity(), AppConstants.STATE_ID, null), Helper.getUniqId(getActivity()),item);
    }

    /**
     * Item from the latest bookmark request, kept so jsonObjectResponse can restore its icon on
     * failure.
     */
    private MenuItem menuItem;

    /**
     * Sends flag "1" with the full article details and request id 4, so the reply is handled by
     * case 4 of jsonObjectResponse.
     */
    private void getAddBokMark(String state_id, String device_id,MenuItem item) {
        menuItem=item;
        String email = ASPManager.getKey(getActivity(), AppConstants.USER_NAME, null);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("stateid", state_id);
        hashMap.put("deviceid",device_id);
        hashMap.put("email", email);
        hashMap.put("url", news_url);
        hashMap.put("bm_newsid", sliderid);
        hashMap.put("bmimage", imagePath);
        hashMap.put("bmtitle", slider_news_title);
        hashMap.put("bmsharelink", sharelink);
        hashMap.put("flag", "1");
        VolleyService.volleyservicePostRequest(getActivity(), getActivity().getString(R.string.jsonobjectrequest), ServiceConstants.GET_SAVEBOOKMARKS, hashMap, Helper.headerParams(getActivity()), serviceAsyncResponse, 4, false);

    }

    /**
     * Sends flag "2" with only the identifying fields and request id 3, so removal needs no image,
     * title or share link.
     */
    private void getDeleteBokMark(String state_id, String device_id,MenuItem item) {
        menuItem=item;
        String email = ASPManager.getKey(getActivity(), AppConstants.USER_NAME, null);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("stateid", state_id);
        hashMap.put("deviceid", device_id);
        hashMap.put("email", email);
        hashMap.put("url", news_url);
        hashMap.put("bm_newsid", sliderid);
        hashMap.put("flag", "2");
        VolleyService.volleyservicePostRequest(getActivity(), getActivity().getString(R.string.jsonobjectrequest), ServiceConstants.GET_SAVEBOOKMARKS, hashMap, Helper.headerParams(getActivity()), serviceAsyncResponse, 3, false);
    }


    @Override
    public void jsonArrayResponse(String url, JSONArray response, int requestID) {

    }

    @Override
    public void jsonObjectResponse(String url, JSONObject response, int requestID) {
        // Ids match those sent by getDeleteBokMark (3) and getAddBokMark (4).
        switch (requestID) {
            case 3:
                try {
                    // Only a status of "success", in any letter case, removes the local row; any
                    // other status, or a missing status field that throws, restores the bookmarked
                    // icon.
                    if (response.getString("status").equalsIgnoreCase("success")) {
                        Toast.makeText(getActivity(), "success", Toast.LENGTH_SHORT).show();
                        db.deleteBookMarkRow(sliderid);
                    } else {
                        menuItem.setIcon(ASPManager.getKey(getActivity(), AppConstants.APP_THEME, true) ? R.drawable.darkbookmark_select : R.drawable.bookmark_select);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    menuItem.setIcon(ASPManager.getKey(getActivity(), AppConstants.APP_THEME, true) ? R.drawable.darkbookmark_select : R.drawable.bookmark_select);
                }
                break;
            case 4:
                try {
                    if (response.getString("status").equalsIgnoreCase("success")) {
                        Toast.makeText(getActivity(), "success", Toast.LENGTH_SHORT).show();
                        // The local row is written only after the server confirms, so the database
                        // follows the server's state.
                        db.addBookmark(sliderid);
                    } else {
                        menuItem.setIcon(ASPManager.getKey(getActivity(), AppConstants.APP_THEME, true) ? R.drawable.darkbookmark_unselect : R.drawable.bookmark_unselect);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    menuItem.setIcon(ASPManager.getKey(getActivity(), AppConstants.APP_THEME, true) ? R.drawable.darkbookmark_unselect : R.drawable.bookmark_unselect);
                }
                break;
        }

    }

    @Override
    public void stringResponse(String url, String response, int requestID) {

    }
}
