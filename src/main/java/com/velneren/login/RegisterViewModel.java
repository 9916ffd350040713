/*
 * Backs the registration form. onVerifyClick requires the entered text to be exactly ten
 * characters long, then posts it as userNumber to BASE_URL under request code 3, with the device
 * ID and otherwise empty user fields. jsonObjectResponse reads a boolean status and shows an
 * invalid-number message when it is false or cannot be read; signin closes the hosting screen.
 */
package com.velneren.login;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.ServiceConstants;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.databinding.ActivityRegisterBinding;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegisterViewModel extends ViewModel implements ServiceAsyncResponse
{
    private ActivityRegisterBinding _activityRegisterBinding;
    private Context _context;
    private ServiceAsyncResponse serviceAsyncResponse;

    public RegisterViewModel(Context context, ActivityRegisterBinding activityRegisterBinding)
    {
        this._context = context;
        this._activityRegisterBinding = activityRegisterBinding;
        this.serviceAsyncResponse = this;
    }

    /**
     * Casts the context, so it must be the hosting Activity, which RegistrationActivity passes.
     */
    public void signin(View view)
    {
        ((Activity) _context).finish();
    }

    public void onVerifyClick(View v)
    {
        // The number is read from the field bound as edtEmail in the registration layout.
        String  mobileNumber = _activityRegisterBinding.edtEmail.getText().toString();

        // Only the length is checked: 9876543210 passes, a nine- or eleven-character entry is
        // rejected, and non-digit characters are not filtered.
        if (mobileNumber.length() != 10)
        {
            Helper.showMessage(_context, "10 digit mobile number required.", AppConstants.HOLD);
        }
        else
        {

            String deviceId = Settings.System.getString(this._context.getContentResolver(), Settings.Secure.ANDROID_ID);

            HashMap params = new HashMap();
            params.put("userName","");
            params.put("userNumber",mobileNumber);
            params.put("userEmail","");
            params.put("userAddress","");
            params.put("userImage","");
            params.put("uniqueID",deviceId);
            // isactive is sent as a Boolean, unlike the other values, which are strings.
            params.put("isactive",false);


            VolleyService.volleyservicePostRequest(_context, _context.getString(R.string.jsonobjectrequest), ServiceConstants.BASE_URL, params, Helper.headerParams(_context), serviceAsyncResponse, 3,true);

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
                // getBoolean throws when status is missing or not boolean-like, which lands in the
                // catch and shows the message with the exception text.
                boolean status = response.getBoolean("status");

                if (status)
                {
                    String result=response.getString("result");

                }
                else
                    {
                    Helper.showMessage(_context, "Invalid Mobile Number", AppConstants.HOLD);
                }
            }
            catch (Exception e)
            {
                Helper.showMessage(_context, "Invalid Mobile Number" + e, AppConstants.HOLD);
            }
        }
    }

    @Override
    public void jsonArrayResponse(String requestTag, JSONArray response, int requestCode) {

    }
}
