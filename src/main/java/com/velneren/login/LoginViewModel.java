/*
 * Backs the email-and-password login form and its two links through data binding. onVerifyClick
 * checks that both fields are non-empty, then posts a login of type Login with the device ID to
 * GET_LOGIN under request code 3, with this object as the listener. On success jsonObjectResponse
 * stores login preferences and opens TabsPagerActivity; otherwise it shows the server message.
 * register skips login and opens the tabs screen directly.
 */
package com.velneren.login;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.ServiceConstants;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityLoginBinding;
import com.velneren.tabs.TabsPagerActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginViewModel extends ViewModel implements ServiceAsyncResponse
{
    private Context _context;
    private ActivityLoginBinding _activityLoginBinding;
    private ServiceAsyncResponse serviceAsyncResponse;

    /**
     * Keeps the context used to start screens and show messages, and the binding whose fields are
     * read on verify and again on success.
     */
    public LoginViewModel(Context context, ActivityLoginBinding activityLoginBinding)
    {
        this._context = context;
        this._activityLoginBinding = activityLoginBinding;
        this.serviceAsyncResponse = this;
    }

    public void register(View view)
    {
        // Resets the shared BaseActivity list before going to the tabs screen without logging in.
        BaseActivity.stringArrayList=new ArrayList<>();
        AppConstants.putIntent(_context, TabsPagerActivity.class, AppConstants.FINISH, new String[]{ASPManager.getKey(_context,AppConstants.STATES,null)});
    }

    public void forgot(View view)
    {
        AppConstants.putIntent(_context, ForgotActivity.class, AppConstants.HOLD, null);
    }

    public void onVerifyClick(View v)
    {
        String email = _activityLoginBinding.edtEmail.getText().toString();
        String password = _activityLoginBinding.edtPassword.getText().toString();
        // Only exactly empty input is rejected; a value made of spaces is passed on to the server.
        if (email.equals(""))
        {
            Helper.showMessage(_context, "Please Enter EmailId...", AppConstants.HOLD);
        }
        else if (password.equals(""))
        {
            Helper.showMessage(_context, "Please Enter Password...", AppConstants.HOLD);
        }
        else
        {
            // This device ID is read from the ANDROID_ID setting, not from Helper.getUniqId, which
            // the social logins use.
            String deviceId = Settings.System.getString(this._context.getContentResolver(), Settings.Secure.ANDROID_ID);
            HashMap params = new HashMap();
            params.put("type", "Login");
            params.put("name", "");
            params.put("profilepath", "");
            params.put("deviceid", deviceId);
            params.put("email", email);
            params.put("password", password);
            // Request code 3 routes the reply to jsonObjectResponse below.
            VolleyService.volleyservicePostRequest(_context, _context.getString(R.string.jsonobjectrequest), ServiceConstants.GET_LOGIN, params, Helper.headerParams(_context), serviceAsyncResponse, 3, true);
        }
    }

    @Override
    public void stringResponse(String requestTag, String response, int requestCode) {

    }

    @Override
    public void jsonObjectResponse(String requestTag, JSONObject response, int requestCode)
    {
        if (requestCode == 3)
        {
            try
            {
                // A missing status, statusmsg or response key throws and falls through to the
                // generic Login Failed message.
                String _status = response.getString("status");
                String _statusmsg = response.getString("statusmsg");
                String _response = response.getString("response");

                if(_status.equalsIgnoreCase("success"))
                {
                    Toast.makeText(_context, "success", Toast.LENGTH_SHORT).show();

                    ASPManager.setKey(_context, AppConstants.IS_LOGGED, true);
                    ASPManager.setKey(_context, AppConstants.LOGINTYPE, "Login");
                    // The user name is read from the field again when the reply arrives, so it
                    // reflects the field's text at that moment, not at submit time.
                    ASPManager.setKey(_context, AppConstants.USER_NAME, _activityLoginBinding.edtEmail.getText().toString());

                    AppConstants.putIntent(_context, TabsPagerActivity.class, AppConstants.FINISH, new String[]{ASPManager.getKey(_context,AppConstants.STATES,null)});
                }
                else
                {
                    Helper.showMessage(_context, ""+_statusmsg, AppConstants.HOLD);
                }
            }
            catch (Exception e)
            {
                Helper.showMessage(_context, "Login Failed", AppConstants.HOLD);
            }
        }
    }

    @Override
    public void jsonArrayResponse(String requestTag, JSONArray response, int requestCode) {

    }
}
