/*
 * Builds a tabbed news screen. It parses a state list passed in the launching intent, lets the
 * user pick a state or reuses a saved one, then chains two server calls to fill the tab pager. The
 * state pick sends a GET with request code 2; that reply hands the active menu entries to the host
 * activity and sends a POST with code 1, whose reply builds the TabsPagerAdapter and reveals the
 * pager. Separately, the constructor starts a Firebase instance-id lookup that posts a device
 * registration (code 11) while FEC_STATUS is unset. Every reply arrives in jsonObjectResponse and
 * is routed by request code, and saved_stateid carries the chosen state from the GET into the POST
 * that follows it.
 */
package com.velneren.tabs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.ServiceConstants;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.common.StateDto;
import com.velneren.common.Stateadapter;
import com.velneren.common.TabsModel;
import com.velneren.databinding.ActivityBaseBinding;
import com.velneren.databinding.ActivityTabspagerBinding;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ServiceAsyncResponse, so every Volley call made here reports back to
 * jsonObjectResponse.
 */
public class TabsPagerModel extends BaseObservable implements ServiceAsyncResponse {
    /**
     * Must be an Activity that is also a BaseActivity and an AppCompatActivity, because the code
     * casts it to each of these; any other Context fails at the first such cast.
     */
    private Context _context;
    private ActivityTabspagerBinding _activityTabspagerBinding;
    private ActivityBaseBinding _activityBaseBinding;
    /**
     * Always set to this, so anonymous listeners can pass the model to Volley, since inside them
     * "this" is the listener.
     */
    private ServiceAsyncResponse serviceAsyncResponse;
    /**
     * Rebuilt on each setupStates call; picker positions index straight into it.
     */
    private ArrayList<StateDto> stateDtoArrayList;
    /**
     * values is the intent extra, of which only values[0] is read as state JSON; tabvalues stays
     * null until a code 2 reply fills it with the JSON text of each active menu entry.
     */
    private String[] values,tabvalues;
    /**
     * token holds the Firebase id, or the exception message when the lookup fails; saved_stateid
     * is set before each GET_TABS and sent again as stateid in the MENU_PREFERENCES post that
     * follows.
     */
    private String token,saved_stateid;
    private FirebaseAnalytics _firebaseAnalytics;

    public TabsPagerModel(Context context, ActivityTabspagerBinding activityTabspagerBinding, ActivityBaseBinding activityBaseBinding, FirebaseAnalytics firebaseAnalytics) {
        this._context = context;
        this._activityTabspagerBinding = activityTabspagerBinding;
        this._activityBaseBinding = activityBaseBinding;
        this._firebaseAnalytics=firebaseAnalytics;
        this.serviceAsyncResponse = this;
        // Casting needs an Activity; if the "values" extra is missing, no state flow starts and
        // the loader stays up.
        values = ((Activity) context).getIntent().getStringArrayExtra("values");
        ASPManager.setKey(_context, AppConstants.IS_PREFERENCED, true);
        // Device registration runs beside the state flow; neither waits for the other.
        saveDevice();
        if (values != null) {
            // Mode 0 is the first-launch path, which shows the picker only when no state has been
            // saved.
            setupStates(values[0], 0);
        }

       // The tab icon reopens the menu list, but only after a code 2 reply has filled tabvalues;
       // earlier taps do nothing.
       _activityBaseBinding.imgNewsTabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabvalues!= null) {
                    ((BaseActivity) _context).prepareListData(tabvalues);
                }
            }
        });
        // Animates the loader GIF from assets; it stays visible while setupStates keeps the pager
        // hidden.
        Ion.with(activityTabspagerBinding.imgLoader).load("file:///android_asset/appgifloader.gif");
    }

    /**
     * request_code here is a mode, not a server code: 1 always shows a cancelable picker, while
     * any other value shows a blocking picker only if no state was saved and otherwise reuses the
     * stored STATE_ID. Every route that succeeds ends in a GET_TABS with server code 2.
     */
    public void setupStates(String response, int request_code) {
        // The loader stays visible and the pager hidden until case 1 of jsonObjectResponse builds
        // the pager, or the user backs out of the cancelable picker.
        _activityTabspagerBinding.imgLoader.setVisibility(View.VISIBLE);
        _activityTabspagerBinding.pager.setVisibility(View.GONE);
        try {
            // Each element needs the five string keys below; a missing key throws JSONException
            // and ends in the catch, which shows the failure message with FINISH.
            JSONArray jsonArray = new JSONArray(response);
            if (jsonArray.length() != 0) {
                stateDtoArrayList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jobj = jsonArray.getJSONObject(i);
                    String app_state_id = jobj.getString("app_state_id");
                    String state_id = jobj.getString("state_id");
                    String state_name_telugu = jobj.getString("state_name_telugu");
                    String state_name = jobj.getString("state_name");
                    String state_code = jobj.getString("state_code");
                    StateDto stateDto = new StateDto(app_state_id, state_id, state_name_telugu, state_name, state_code);
                    stateDtoArrayList.add(stateDto);
                }
                if (request_code == 1) {
                    final Dialog dialog = new Dialog(_context);
                    // Clearing FLAG_DIM_BEHIND leaves the screen behind the picker undimmed.
                    dialog.getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Back cancels the picker, but touches outside it do not.
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(false);
                    // Back keeps the current state: its pager shows again.
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            _activityTabspagerBinding.imgLoader.setVisibility(View.GONE);
                            _activityTabspagerBinding.pager.setVisibility(View.VISIBLE);
                        }
                    });
                    dialog.setContentView(R.layout.dialog_menu);
                    dialog.show();
                    final ListView listView = dialog.findViewById(R.id.menu_recycler_view);
                    Stateadapter stateadapter = new Stateadapter(_context, stateDtoArrayList);
                    listView.setAdapter(stateadapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position indexes stateDtoArrayList, the same list handed to the
                            // adapter.
                            StateDto stateDto = stateDtoArrayList.get(position);
                            // Saving STATE_IS_SELECT makes later mode-0 calls skip the picker and
                            // reuse STATE_ID.
                            ASPManager.setKey(_context, AppConstants.STATE_ID, stateDto.getState_id());
                            ASPManager.setKey(_context, AppConstants.STATE_NAME, stateDto.getState_name());
                            ASPManager.setKey(_context, AppConstants.STATE_IS_SELECT, true);
                            ASPManager.setKey(_context, AppConstants.STATE_POS_SELECT, position);
                            // dismiss() does not fire the cancel listener, so the loader stays up
                            // until the code 2 then code 1 chain reveals the pager.
                            dialog.dismiss();
                            saved_stateid = stateDto.getState_id();
                            // For a state id of 7 the URL is GET_TABS + "?stateid=7"; the reply
                            // comes back to case 2.
                            VolleyService.volleyGetRequest(_context, _context.getString(R.string.jsonobjectrequest),
                                    ServiceConstants.GET_TABS + "?stateid=" + saved_stateid, null, Helper.headerParams(_context),
                                    serviceAsyncResponse, 2, false);
                        }
                    });
                } else {
                    if (stateDtoArrayList.size() != 0) {
                        // First run, with no saved state: the picker can't be cancelled, so the
                        // user must choose before tabs load.
                        if (!ASPManager.getKey(_context, AppConstants.STATE_IS_SELECT, false)) {
                            final Dialog dialog = new Dialog(_context);
                            dialog.getWindow().clearFlags(
                                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setCancelable(false);
                            dialog.setContentView(R.layout.dialog_menu);
                            dialog.show();
                            final ListView listView = dialog.findViewById(R.id.menu_recycler_view);
                            Stateadapter stateadapter = new Stateadapter(_context, stateDtoArrayList);
                            listView.setAdapter(stateadapter);
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    StateDto stateDto = stateDtoArrayList.get(position);
                                    ASPManager.setKey(_context, AppConstants.STATE_ID, stateDto.getState_id());
                                    ASPManager.setKey(_context, AppConstants.STATE_NAME, stateDto.getState_name());
                                    ASPManager.setKey(_context, AppConstants.STATE_IS_SELECT, true);
                                    ASPManager.setKey(_context, AppConstants.STATE_POS_SELECT, position);
                                    dialog.dismiss();
                                    String state_name = stateDto.getState_name();
                                    saved_stateid=stateDto.getState_id();
                                    VolleyService.volleyGetRequest(_context, _context.getString(R.string.jsonobjectrequest),
                                            ServiceConstants.GET_TABS + "?stateid=" + saved_stateid, null, Helper.headerParams(_context),
                                            serviceAsyncResponse, 2, false);
                                }
                            });
                        } else {
                            // Saved state: no dialog; the stored STATE_ID goes straight into the
                            // GET_TABS request.
                            String state_name = ASPManager.getKey(_context, AppConstants.STATE_NAME, null);
                           saved_stateid= ASPManager.getKey(_context, AppConstants.STATE_ID, null);
                            VolleyService.volleyGetRequest(_context, _context.getString(R.string.jsonobjectrequest), ServiceConstants.GET_TABS
                                    +"?stateid="+saved_stateid, null, Helper.headerParams(_context), serviceAsyncResponse, 2, false);
                        }
                    }
                }
            } else {
                // An empty state array counts as a content failure and uses FINISH.
                Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.FINISH);
            }
        } catch (JSONException e) {
            Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.FINISH);
        }
    }
    /**
     * Asynchronous; the callback sets token and, while FEC_STATUS is false, posts device details
     * with server code 11.
     */
    private void saveDevice() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // On failure token holds the exception text, and no registration is sent.
                        if (!task.isSuccessful()) {
                            token = task.getException().getMessage();
                        } else {
                            token = task.getResult().getToken();
                            boolean fec_status = ASPManager.getKey(_context, AppConstants.FEC_STATUS, false);
                            // FEC_STATUS becomes true only after a success reply in case 11, so
                            // registration is sent again each time this model is built until the
                            // server confirms it.
                            if (!fec_status) {
                                String DeviceOs_Version = android.os.Build.VERSION.RELEASE;
                                String DeviceModel = android.os.Build.MODEL;
                                String DeviceBrand = android.os.Build.BRAND;
                                // An empty token gets a restart message with FINISH instead of a
                                // registration.
                                if (token.equalsIgnoreCase("")) {
                                    Helper.showMessage(_context, "Device Not Registered properly please restart app once..", AppConstants.FINISH);
                                } else {
                                    // On first launch no state has been picked yet, so this can be
                                    // null and stateid is sent as null.
                                    String state_id = ASPManager.getKey(_context, AppConstants.STATE_ID, null);
                                    HashMap<String, Object> params = new HashMap<>();
                                    // device_name joins the model and the brand with a hyphen.
                                    params.put("device_name", DeviceModel + "-" + DeviceBrand);
                                    params.put("device_brand", DeviceBrand);
                                    params.put("deviceversion", DeviceOs_Version);
                                    params.put("device_id", Helper.getUniqId(_context));
                                    params.put("fcm_id", token);
                                    params.put("app_ver_name", Helper.getVersionName(_context));
                                    params.put("app_ver_code", Helper.getVersioncode(_context));
                                    params.put("device_type", "A");
                                    params.put("stateid", state_id);
                                    VolleyService.volleyservicePostRequest(_context, _context.getString(R.string.jsonobjectrequest),
                                            ServiceConstants.SAVE_DEVICE, params, Helper.headerParams(_context), serviceAsyncResponse, 11, false);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Routes replies by request code; other codes are ignored. Parse or missing-key exceptions
     * show the failure text with HOLD, while a non-success status or an empty list uses FINISH.
     */
    @Override
    public void jsonObjectResponse(String tag, JSONObject response, int request_code) {
        switch (request_code) {
            case 1:
                try {
                    // status, statusmsg and response are all required; a missing key lands in the
                    // catch.
                    String status = response.getString("status");
                    String statusmsg = response.getString("statusmsg");
                    String data = response.getString("response");
                    if (status.equalsIgnoreCase("success")) {
                        JSONArray jsonArray = new JSONArray(data);
                        if (jsonArray.length() != 0) {
                            tabsModelArrayList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jobj = jsonArray.getJSONObject(i);
                                String telname = jobj.getString("telname");
                                String url = jobj.getString("url");
                                String     pageid = jobj.getString("pageid");
                                String isprefrence = jobj.getString("isprefrence");
                                String subresponse = jobj.getString("subresponse");
                                // Per-tab entries keyed by telname are written only while
                                // IS_PREFERENCED is false: tabs with isprefrence "true" store
                                // their full JSON, and the others are cleared.
                                boolean isprepared = ASPManager.getKey(_context, AppConstants.IS_PREFERENCED, false);
                                if (!isprepared) {
                                    if (isprefrence.equalsIgnoreCase("true")) {
                                        ASPManager.setKey(_context, telname, jobj.toString());
                                        x=1;
                                    } else {
                                        ASPManager.setKey(_context, telname, null);
                                    }
                                }
                                TabsModel tabsModel = new TabsModel(telname, url, pageid, isprefrence, subresponse);
                                tabsModelArrayList.add(tabsModel);
                            }
                            // For example, 4 tabs fill the bar's width, while 5 switch it to a
                            // scrollable strip.
                            if (tabsModelArrayList.size() <= 4) {
                                _activityTabspagerBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                            } else {
                                _activityTabspagerBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                            }
                            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible
                            // fragment reaches the resumed state.
                            tabsPagerAdapter = new TabsPagerAdapter(_context, ((AppCompatActivity) _context).
                                    getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabsModelArrayList,_firebaseAnalytics,_activityBaseBinding);
                            _activityTabspagerBinding.pager.setAdapter(tabsPagerAdapter);
                            // Tab titles come from the adapter's page titles.
                            _activityTabspagerBinding.tabLayout.setupWithViewPager(  _activityTabspagerBinding.pager, true);
                            _activityTabspagerBinding.pager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener( _activityTabspagerBinding.tabLayout));
                            _activityTabspagerBinding.pager.setCurrentItem(0);
                            // An offscreen limit equal to the tab count keeps every page alive
                            // once it has been created.
                            _activityTabspagerBinding.pager.setOffscreenPageLimit(tabsModelArrayList.size());
                            // End of the chain: the loader shown by setupStates gives way to the
                            // built pager.
                            _activityTabspagerBinding.imgLoader.setVisibility(View.GONE);
                            _activityTabspagerBinding.pager.setVisibility(View.VISIBLE);
                        } else {
                            Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.FINISH);
                        }
                    } else {
                        Helper.showMessage(_context, statusmsg, AppConstants.FINISH);
                    }
                } catch (Exception e) {
                    Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.HOLD);
                }
                break;
            // Reply to GET_TABS: collects the active menu entries, then asks for menu preferences.
            case 2:
                try {
                    String status = response.getString("status");
                    String statusmsg = response.getString("statusmsg");
                    String data = response.getString("response");
                    if (status.equalsIgnoreCase("success")) {
                        JSONArray jsonArray = new JSONArray(data);
                        if (jsonArray.length() != 0) {
                            // First pass counts active entries so tabvalues can be sized exactly.
                            // With 5 entries where 3 have isactive "1", tabvalues gets length 3
                            // and j runs 0 to 2.
                            int m = 0;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jobj = jsonArray.getJSONObject(i);
                                String isactive = jobj.getString("isactive");
                                String engname = jobj.getString("engname");
                                // The notifications URL is stored even if that entry is inactive.
                                if(engname.equalsIgnoreCase("notifications")){
                                    String url = jobj.getString("url");
                                    ASPManager.setKey(_context, AppConstants.NOTIFICATION_API, url);
                                }
                                if (isactive.equalsIgnoreCase("1")) {
                                    m++;
                                }
                            }
                            tabvalues = new String[m];
                            int j = 0;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jobj = jsonArray.getJSONObject(i);
                                String isactive = jobj.getString("isactive");
                                if (isactive.equalsIgnoreCase("1")) {
                                    // String.valueOf on a JSONObject yields its JSON text, which
                                    // prepareListData receives.
                                    tabvalues[j++] = String.valueOf(jobj);
                                }
                            }

                            ((BaseActivity) _context).prepareListData(tabvalues);
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("deviceid", Helper.getUniqId(_context));
                            // mailid is always sent as an empty string.
                            params.put("mailid", "");
                            // saved_stateid was set just before the GET_TABS call that led here,
                            // so the preferences match the chosen state.
                            params.put("stateid", saved_stateid);
                            // Server code 1 sends the reply to case 1, which builds the pager.
                            VolleyService.volleyservicePostRequest(_context, _context.getString(R.string.jsonobjectrequest),
                                    ServiceConstants.MENU_PREFERENCES, params, Helper.headerParams(_context), serviceAsyncResponse, 1, false);
                        } else {
                            Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.FINISH);
                        }
                    } else {
                        Helper.showMessage(_context, statusmsg, AppConstants.FINISH);
                    }
                } catch (Exception e) {
                    Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.HOLD);
                }
                break;
            // Reply to SAVE_DEVICE from saveDevice.
            case 11:
                try {
                    String status = response.getString("status");
                    String data = response.getString("response");
                    if (status.equalsIgnoreCase("success")) {
                        // Once set, later saveDevice callbacks skip registration.
                        ASPManager.setKey(_context, AppConstants.FEC_STATUS, true);
                    } else {
                        // On failure the server's response text is shown with HOLD.
                        Helper.showMessage(_context, data, AppConstants.HOLD);
                    }
                } catch (Exception e) {
                    Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.HOLD);
                }
                break;
        }
    }

    /**
     * Only jsonObjectResponse acts on replies; array and string replies are ignored.
     */
    @Override
    public void jsonArrayResponse(String tag, JSONArray response, int request_code) {

    }

    @Override
    public void stringResponse(String tag, String response, int request_code) {

    }
    /**
     * Rebuilt on each code 1 reply and passed to the adapter.
     */
    private ArrayList<TabsModel> tabsModelArrayList;
    /**
     * Replaced, together with the pager's adapter, on each code 1 reply.
     */
    private TabsPagerAdapter tabsPagerAdapter;
    private int x=0;
}
