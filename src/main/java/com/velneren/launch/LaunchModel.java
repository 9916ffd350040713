/*
 * Runs the splash-screen start-up. It seeds a default font size once, asks the server for version
 * details and, from the answer, shows an update dialog, opens a notification article, or moves on
 * to the tabs screen. The constructor captures the launching intent's extras and fires the request
 * with this object as the callback, so jsonObjectResponse decides the next screen. Each failure
 * path handled here, from no network to a malformed reply, ends in a message shown with the FINISH
 * flag. The owning activity may call hitVersionDetailsApi again after clearing
 * bundle_notification_data.
 */
package com.velneren.launch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.ServiceConstants;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.databinding.ActivityLauncherBinding;
import com.velneren.notifications.NotificationsActivity;
import com.velneren.tabs.TabsPagerActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.CheckNetwork;
import com.velneren.utils.Helper;

import java.util.HashMap;
import java.util.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

public class LaunchModel extends Observable implements ServiceAsyncResponse, Animation.AnimationListener {
    private Context _ctx;
    private ActivityLauncherBinding _activityLauncherBinding;
    private ServiceAsyncResponse serviceAsyncResponse;
    boolean session;
    private String[] values, statesArgs;
    private String newslink=null, newsid=null, sharelink=null, newstitle=null, newsthumb=null;
    /**
     * This field is public so the launcher activity can null it after the notification screens
     * return. While it holds a titled notification, a successful check routes to the article
     * again.
     */
    public Bundle bundle_notification_data;
    private String states;

    public LaunchModel(Context context, ActivityLauncherBinding activityLauncherBinding, boolean session) {
        this._ctx = context;
        this.session=session;
        serviceAsyncResponse = this;
        this._activityLauncherBinding = activityLauncherBinding;

        // The context must be an Activity or this cast throws. The extras are null when the app
        // starts without any, which later sends the user straight to the tabs.
        bundle_notification_data=((Activity)context).getIntent().getExtras();

        // IS_FONTSIZE records that seeding has happened, so a size the user changes later is not
        // overwritten on the next launch.
        if (!ASPManager.getKey(_ctx, AppConstants.IS_FONTSIZE,false)){
            ASPManager.setKey(_ctx,AppConstants.FONTSIZE,String.valueOf(110));
            ASPManager.setKey(_ctx, AppConstants.IS_FONTSIZE,true);
        }

        // The reply to this request arrives through jsonObjectResponse below.
        hitVersionDetailsApi(_ctx);
        Helper.setTypeFace(context,context.getString(R.string.contentfont),activityLauncherBinding.txtCopyRights);
        activityLauncherBinding.txtCopyRights.setText(" V - "+Helper.getVersionName(context));

    }

    /**
     * This method is public so the activity can repeat the check. Without a network it sends
     * nothing and shows the connectivity message with FINISH instead.
     */
    public void hitVersionDetailsApi(Context context) {
        if (CheckNetwork.isNetworkAvailable(context)) {
            HashMap<String, String> input = new HashMap<>();
            input.put("devicetype", "android");
            // The request sends devicetype=android, uses request code 1 and names this object as
            // the callback.
            VolleyService.volleyGetRequest(context, context.getString(R.string.jsonobjectrequest),
                    ServiceConstants.GET_VERSION, input, Helper.headerParams(context), serviceAsyncResponse, 1, true);
        } else {
            Helper.showMessage(context, context.getString(R.string.internetchecking), AppConstants.FINISH);
        }
    }

    @Override
    public void jsonObjectResponse(String tag, JSONObject response,int requestCode) {
        // A missing status, statusmsg or response key throws into the catch, as does any JSON or
        // number parse failure further down.
        try {
            String status = response.getString("status");
            String statusmsg = response.getString("statusmsg");
            String data = response.getString("response");

            if (status.equalsIgnoreCase("success")) {
                // The server sends the literal string "null" when there is no data. In that case
                // nothing is saved and the content-failed message closes the splash.
                if (!data.equalsIgnoreCase("null")) {
                    JSONObject jsonObject = new JSONObject(data);
                    String mandatory = jsonObject.getString("mandatory");
                    String versioncode = jsonObject.getString("versioncode");
                    String updatepath = jsonObject.getString("updatepath");
                    String whatsnew = jsonObject.getString("whatsnew");
                    String message = jsonObject.getString("message");
                    String eepaper = jsonObject.getString("eepaper");
                    String livetv = jsonObject.getString("livetv");
                    states = jsonObject.getString("states");

                    // The tabs screen receives the states string as the only element of this
                    // array.
                    statesArgs = new String[]{states};

                    ASPManager.setKey(_ctx, AppConstants.STATES, states);
                    ASPManager.setKey(_ctx, AppConstants.EPAPER, eepaper);
                    ASPManager.setKey(_ctx, AppConstants.LIVETV, livetv);

                    // The comparison is numeric. An installed code of 12 against a server "13"
                    // opens the dialog, while "12" or lower skips it. A non-numeric versioncode
                    // throws into the catch. Boolean.parseBoolean makes mandatory true only for
                    // "true", in any case.
                    if (Helper.getVersioncode(_ctx) < Integer.parseInt(versioncode)) {
                        Helper.updateDialog(_ctx, updatepath, whatsnew, message,  Boolean.parseBoolean(mandatory),states);
                    } else {
                        if (bundle_notification_data != null) {

                            // Each of the five known keys is copied as a string. A key that is
                            // present with a null value makes toString throw, which also ends in
                            // the content-failed message.
                            for (String key : bundle_notification_data.keySet()) {
                                if (key.equals("newslink") ) {
                                    newslink = bundle_notification_data.get("newslink").toString();
                                }
                                if (key.equals("newsid")) {
                                    newsid = bundle_notification_data.get("newsid").toString();
                                }

                                if (key.equals("sharelink")) {
                                    sharelink = bundle_notification_data.get("sharelink").toString();
                                }
                                if (key.equals("newstitle")) {
                                    newstitle = bundle_notification_data.get("newstitle").toString();
                                }
                                if (key.equals("newsthumb")) {
                                    newsthumb = bundle_notification_data.get("newsthumb").toString();
                                }

                            }

                            String[] news_args = {newstitle, newsid, sharelink, newsthumb, newslink};
                            // Only the title decides the route, so a notification with a title but
                            // no link still opens NotificationsActivity. It opens with HOLD and
                            // request code 111, so LauncherActivity handles its return.
                            if (news_args[0] != null) {
                                AppConstants.postResultIntent(_ctx, NotificationsActivity.class, AppConstants.HOLD, news_args, 111);
                            }else {
                                AppConstants.putIntent(_ctx, TabsPagerActivity.class, AppConstants.FINISH, statesArgs);
                            }
                        } else {
                            AppConstants.putIntent(_ctx, TabsPagerActivity.class, AppConstants.FINISH, statesArgs);
                        }
                    }
                } else {
                    Helper.showMessage(_ctx, _ctx.getString(R.string.contentfailed), AppConstants.FINISH);
                }
            } else {
                Helper.showMessage(_ctx, statusmsg, AppConstants.FINISH);
            }
        } catch (Exception e) {
            Helper.showMessage(_ctx, _ctx.getString(R.string.contentfailed), AppConstants.FINISH);
        }
    }

    /**
     * Only object responses are acted on; array and string replies do nothing.
     */
    @Override
    public void jsonArrayResponse(String tag, JSONArray response, int requestCode) {

    }

    @Override
    public void stringResponse(String tag, String response, int requestCode) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
