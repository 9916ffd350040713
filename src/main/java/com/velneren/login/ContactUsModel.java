/*
 * Validates a contact form and hands it to a mail app as a plain-text send intent. `onVerifyClick`
 * reads the subject from the spinner and the message from the text field, and shows a toast if
 * either is missing. Otherwise it builds an `ACTION_SEND` intent addressed to one fixed recipient.
 * It narrows the intent to a preferred activity when one matches, starts it, and clears the
 * message. As a `ServiceAsyncResponse` it reacts only to object replies with request code 3,
 * showing an error when the status is false or the reply cannot be read.
 */
package com.velneren.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.databinding.ActivityContactusBinding;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContactUsModel extends BaseObservable implements ServiceAsyncResponse {
    private Context _context;
    private ActivityContactusBinding _activityContactusBinding;
    private String _value;
    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";
    private ServiceAsyncResponse serviceAsyncResponse;


    /**
     * Only `context`, `binding` and `code` are stored, and `serviceAsyncResponse` is pointed back
     * at this object.
     */
    public ContactUsModel(Context context, ActivityContactusBinding activityContactusBinding,String url,String code){

        _context = context;
        _activityContactusBinding = activityContactusBinding;
        _value = code;
        serviceAsyncResponse = this;


    }
    public void onVerifyClick(View view){
        // The cast assumes the spinner adapter holds Strings, as `Contactus` sets up, with
        // "Subject..." as the placeholder first item.
        String subject = (String) _activityContactusBinding.dynamicSpinner.getSelectedItem();
        String message = _activityContactusBinding.edtMessage.getText().toString();

        // The combined check must come first; otherwise an untouched form (placeholder subject,
        // empty message) would only report the subject.
        if((subject.equalsIgnoreCase("Subject..."))&&(message.equalsIgnoreCase(""))){
            Toast.makeText(_context,"Missing Fields!...",Toast.LENGTH_SHORT).show();
        }
        else if(subject.equalsIgnoreCase("Subject...")){
            Toast.makeText(_context,"Missing Subject Field!...",Toast.LENGTH_SHORT).show();

        }
        else if(message.equalsIgnoreCase("")){
            Toast.makeText(_context,"Missing Message Filed!...",Toast.LENGTH_SHORT).show();

        }
        else {

            // For example, subject "Issues" and message "Hi" give an intent carrying the fixed
            // recipient, "Issues" as the subject and "Hi" as the body.
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[]{"feedback@mail.example"});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
            emailIntent.setType("text/plain");
            final PackageManager pm = _context.getPackageManager();
            final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
            // Prefer a Gmail activity when one is installed
            ResolveInfo best = null;
            // The loop does not stop at a hit, so when several activities match, the last one in
            // the list is chosen.
            for (final ResolveInfo info : matches)
                if (info.activityInfo.packageName.endsWith(".gm") ||
                        info.activityInfo.name.toLowerCase().contains("gmail"))
                    best = info;
            // With no match the intent stays implicit and the system picks the handler.
            if (best != null)
                emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
            // If nothing can handle the intent, no activity starts, the message text is kept and
            // no toast is shown.
            if (emailIntent.resolveActivity(_context.getPackageManager()) != null) {
                _context.startActivity(emailIntent);
                _activityContactusBinding.edtMessage.setText("");
            }
        }

    }



    @Override
    public void jsonObjectResponse(String tag, JSONObject response, int requestcode) {
        // Replies with any other request code are ignored.
        if (requestcode == 3) {
            try {
                boolean Status = response.getBoolean("status");

                if (Status) {
                    // The result value is read but not kept; a missing key throws and lands in the
                    // catch below.
                    response.getString("result");
                } else {
                    Helper.showMessage(_context, "Invalid Mobile Number",
                            AppConstants.HOLD);
                }
            } catch (Exception e) {
                // The exception text is appended to the same error message.
                Helper.showMessage(_context, "Invalid Mobile Number" + e, AppConstants.HOLD);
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
