/*
 * Runs a two-step password reset through one response callback that branches on the request code.
 * Step one, `onVerifyClick`, posts the email, device id and stored login type with code 1. A
 * success reply yields the account's email and user id; these are saved to preferences when the
 * dialog's OK is tapped, and the email panel is swapped for the reset panel. Step two,
 * `onVerifysubmit`, checks the code and passwords and reads those saved values. It posts them with
 * type "resetpassword" and code 2, and tapping OK on the success dialog returns to
 * `LoginActivity`. Step two therefore depends on step one's OK having stored the email and user
 * id.
 */
package com.velneren.login;

import android.app.Dialog;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.ServiceConstants;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.databinding.ActivityForgotBinding;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ForgotViewModel extends ViewModel implements ServiceAsyncResponse {
    private Context _context;
    private ActivityForgotBinding _activityForgotBinding;
    private ServiceAsyncResponse serviceAsyncResponse;
    /**
     * These hold the values parsed from reply 1 until OK writes them to preferences.
     */
    private String reqemail,uniqid;


    public ForgotViewModel(Context context,  ActivityForgotBinding activityForgotBinding){
        _context = context;
        _activityForgotBinding = activityForgotBinding;
        serviceAsyncResponse = this;
    }
    public void onVerifyClick(View view){
        String email = _activityForgotBinding.edtEmail.getText().toString();
        // Only an empty string is rejected; spaces or a malformed address are still posted.
        if (email.equals("")) {
            Helper
                    .showMessage(_context, "Please Enter Email Id...", AppConstants.HOLD);
        }

        else{
            // The device id is read through `Settings.System`.
            String deviceId = Settings.System.getString(_context.getContentResolver(), Settings.System.ANDROID_ID);
            // The login type is null if it was never stored.
            String type = ASPManager.getKey(_context,AppConstants.LOGINTYPE,null);
            HashMap<String, Object> map = new HashMap<>();
            map.put("deviceid", deviceId);
            map.put("type", type);
            map.put("email", email);
            // Request code 1 routes the reply to the first branch of `jsonObjectResponse`.
            VolleyService
                    .volleyservicePostRequest(_context, _context.getString(R.string.jsonobjectrequest), ServiceConstants.FORGOT, map,
                            Helper.headerParams(_context), serviceAsyncResponse, 1, true);
        }
    }

    public void onVerifysubmit(View view){
        String randcode = _activityForgotBinding.edtRandcode.getText().toString();
        String resetpass = _activityForgotBinding.edtResetpass.getText().toString();
        String confpass = _activityForgotBinding.edtConfpass.getText().toString();
        // Both default to "" when step one's OK was never tapped.
        String emailid =  ASPManager.getKey(_context, AppConstants.REQEMAIL,"");
        String uniqueid = ASPManager.getKey(_context, AppConstants.UNIQID, "");

        // Only the first failing check is shown. For example, a code with "abc" and "abd" as
        // passwords passes three checks and gets the mismatch message.
        if (randcode.equals("")) {
            Helper
                    .showMessage(_context, "Please Enter Code...", AppConstants.HOLD);
        }
        else if (resetpass.equals("")) {
            Helper
                    .showMessage(_context, "Please Enter Reset Password...", AppConstants.HOLD);
        }
        else if (confpass.equals("")) {
            Helper
                    .showMessage(_context, "Please Enter Conform Password...", AppConstants.HOLD);
        }
        else if (!resetpass.equals(confpass)){
            Helper
                    .showMessage(_context, "Reset And Confirm Password Must Be Same...", AppConstants.HOLD);
        }

        else{
            String deviceId = Settings.System.getString(_context.getContentResolver(), Settings.System.ANDROID_ID);
                HashMap<String, Object> map = new HashMap<>();
                map.put("deviceid", deviceId);
                map.put("type", "resetpassword");
                map.put("email", emailid);
                map.put("uniqid", uniqueid);
                map.put("randompswd", randcode);
                // Either password could be sent, since they are equal by this point.
                map.put("password", confpass);
                // Request code 2 routes the reply to the second branch of `jsonObjectResponse`.
                VolleyService
                        .volleyservicePostRequest(_context, _context.getString(R.string.jsonobjectrequest), ServiceConstants.FORGOT, map,
                                Helper.headerParams(_context), serviceAsyncResponse, 2, true);
            }
        }

    @Override
    public void jsonObjectResponse(String tag, JSONObject response, int requestcode) {
        if (requestcode==1) {
            try {
                // A missing key throws a `JSONException`, and the catch below shows its text
                // instead.
                String status = response.getString("status");
                String statusmsg = response.getString("statusmsg");
                String msg = response.getString("response");
                if (status.equalsIgnoreCase("success")) {
                    JSONArray jsonArray = new JSONArray(msg);
                    // Each element overwrites the fields, so the last entry wins; with an empty
                    // array they keep earlier values, null on the first run.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectMessage = jsonArray.getJSONObject(i);
                        reqemail = jsonObjectMessage.getString("email");
                        uniqid = jsonObjectMessage.getString("userid");

                    }

                    // Android requires `requestWindowFeature` before `setContentView`, and the
                    // views can only be found after the content is set.
                    final Dialog dialog = new Dialog(_context, android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
                    /** Removing the title bar of the dialog */
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.dialog_showmsg);
                    dialog.show();
                    TextView txt_Content = dialog.findViewById(R.id.txt_content);
                    TextView txt_Ok = dialog.findViewById(R.id.txt_ok);
                    Helper
                            .setTypeFace(_context, _context.getString(R.string.headerfontname), txt_Content);
                    Helper
                            .setTypeFace(_context, _context.getString(R.string.headerfontname), txt_Ok);
                    txt_Content.setText(statusmsg);
                    txt_Ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Preferences are written only on OK. Dismissing the cancelable dialog
                            // by back stores nothing and keeps the email panel showing.
                            ASPManager.setKey(_context, AppConstants.REQEMAIL,
                                    reqemail);
                            ASPManager.setKey(_context, AppConstants.UNIQID,uniqid);
                            // Hides the email input and shows the code and password inputs, the
                            // step that calls `onVerifysubmit`.
                            _activityForgotBinding.llEmail.setVisibility(View.GONE);
                            _activityForgotBinding.llForgot.setVisibility(View.VISIBLE);
                        }
                    });
                }
                else {
                    Helper
                            .showMessage(_context, "" + statusmsg, AppConstants.HOLD);
                }
            }catch (Exception e) {
                Helper
                        .showMessage(_context, "" + e, AppConstants.HOLD);
            }
        }
        else if(requestcode==2){

            try {
                String status = response.getString("status");
                String statusmsg = response.getString("statusmsg");
                // Only read so that a reply without "response" fails into the catch.
                response.getString("response");
                if (status.equalsIgnoreCase("success")) {


                    final Dialog dialog = new Dialog(_context, android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
                    /** Removing the title bar of the dialog */
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.dialog_showmsg);
                    dialog.show();
                    TextView txt_Content = dialog.findViewById(R.id.txt_content);
                    TextView txt_Ok = dialog.findViewById(R.id.txt_ok);
                    Helper
                            .setTypeFace(_context, _context.getString(R.string.headerfontname), txt_Content);
                    Helper
                            .setTypeFace(_context, _context.getString(R.string.headerfontname), txt_Ok);
                    txt_Content.setText(statusmsg);
                    txt_Ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Hands off to `AppConstants.clearAllActivities` with `LoginActivity`
                            // as the target.
                            AppConstants.clearAllActivities(_context,LoginActivity.class);

                        }
                    });
                }
                else {
                    Helper
                            .showMessage(_context, "" + statusmsg, AppConstants.HOLD);
                }
            }catch (Exception e) {
                Helper
                        .showMessage(_context, "" + e, AppConstants.HOLD);
            }
        }

    }

    /**
     * Array and string replies are ignored.
     */
    @Override
    public void jsonArrayResponse(String tag, JSONArray response, int requestcode) {

    }

    @Override
    public void stringResponse(String tag, String response, int requestcode) {

    }
}
