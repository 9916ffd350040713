/*
 * Loads the menu-preference screen with two chained requests: a GET for the state's tabs, then,
 * only after that succeeds, a POST for the device's saved preferences. The first reply keeps the
 * JSON text of each active tab in values. The second reply builds the set of saved tab ids and
 * hands both to a new MenupreferenceListAdapter on the bound RecyclerView. Since the second
 * request is sent from inside the first reply's handler, values is filled before the adapter is
 * built. A failing status, an empty array or a parse error at either stage shows a message with
 * the FINISH flag.
 */
package com.velneren.settings;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.ServiceConstants;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.databinding.ActivityMenupreferenceBinding;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Passes itself as the callback for both requests and tells the replies apart by request code 1 or
 * 2.
 */
public class MenupreferenceModel extends BaseObservable implements ServiceAsyncResponse
{
    private Context _context;
    private ActivityMenupreferenceBinding _activityMenupreferenceBinding;
    /**
     * Holds the JSON strings of active tabs in server order; reply 1 fills it and reply 2 reads it
     * when building the adapter.
     */
    private String[] values;
    private ServiceAsyncResponse serviceAsyncResponse;
    /**
     * Holds the saved tab ids from reply 2; the adapter receives this same set and edits it in
     * place.
     */
    private Set<String> pref_Set;

    public MenupreferenceModel(Context context, ActivityMenupreferenceBinding activityMenupreferenceBinding)
    {
        this._context=context;
        this._activityMenupreferenceBinding=activityMenupreferenceBinding;
        serviceAsyncResponse = this;

        // Loading starts in the constructor: the stored state id, null if never stored, goes into
        // the query string with request code 1 and no loader.
        String state_id= ASPManager.getKey(_context, AppConstants.STATE_ID, null);

        int requestcode = 1;
        boolean isLoader = false;

        VolleyService.volleyGetRequest(_context, _context.getString(R.string.jsonobjectrequest),
                ServiceConstants.GET_TABS + "?stateid="+state_id, null, Helper.headerParams(_context),
                serviceAsyncResponse, requestcode, isLoader);
    }


    /**
     * Both requests pass the jsonobjectrequest type string, and their replies are handled in
     * jsonObjectResponse below.
     */
    @Override
    public void jsonArrayResponse(String response, JSONArray jsonArray, int requestcode) {

    }

    @Override
    public void jsonObjectResponse(String response, JSONObject jsonObject, int requestcode)
    {
        if (requestcode == 1)
        {
            try
            {
                // status, statusmsg and response must all be present; otherwise the catch shows
                // the content-failed message.
                String status=jsonObject.getString("status");
                String statusmsg=jsonObject.getString("statusmsg");
                String responseJSON=jsonObject.getString("response");

                if (status.equalsIgnoreCase("success"))
                {

                    JSONArray responseArray=new JSONArray(responseJSON);
                    if (responseArray.length() != 0)
                    {

                        // The first pass counts active tabs to size values, and it also stores the
                        // notifications tab's URL whether or not that tab is active.
                        int temp1=0;
                        for (int i = 0; i < responseArray.length(); i++) {

                            JSONObject jsonObject1 = responseArray.getJSONObject(i);
                            String isactive = jsonObject1.getString("isactive");

                            String engName=jsonObject1.getString("engname");
                            if (engName.equalsIgnoreCase("notifications"))
                            {
                                String URL=jsonObject1.getString("url");

                                ASPManager.setKey(_context, AppConstants.NOTIFICATION_API, URL);

                            }


                            if (isactive.equalsIgnoreCase("1")) {
                                temp1++;
                            }
                        }

                        // If the isactive values are "1","0","1","1", temp1 is 3 and values
                        // receives tabs 0, 2 and 3 in that order.
                        values = new String[temp1];

                        int temp=0;
                        for (int i = 0; i < responseArray.length(); i++) {

                            JSONObject jsonObject2 = responseArray.getJSONObject(i);
                            String tabid = jsonObject2.getString("tabid");
                            String isactive = jsonObject2.getString("isactive");
                            if (isactive.equalsIgnoreCase("1")) {
                                values[temp] = String.valueOf(jsonObject2);
                                temp++;
                            }
                        }

                        String state_id= ASPManager.getKey(_context, AppConstants.STATE_ID, null);

                        HashMap<String , Object> stringObjectHashMap = new HashMap<>();
                        stringObjectHashMap.put("deviceid", Helper.getUniqId(_context));
                        stringObjectHashMap.put("mailid", "");
                        stringObjectHashMap.put("stateid", state_id);

                        // Request code 2 is sent only once values is set, which is the order the
                        // second branch depends on; the loader flag is on this time.
                        VolleyService.volleyservicePostRequest(_context, _context.getString(R.string.jsonobjectrequest),
                                ServiceConstants.MENU_PREFERENCES, stringObjectHashMap, Helper.headerParams(_context), serviceAsyncResponse, 2, true);



                    }
                    else
                    {
                        // A success status with an empty tab array is treated as a failed load.
                        Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.FINISH);
                    }
                }
                else
                {
                    Helper.showMessage(_context, statusmsg, AppConstants.FINISH);
                }
            }catch (Exception ex)
            {
                Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.FINISH);
            }

        }
        else if (requestcode == 2)
        {
            try
            {

                String status=jsonObject.getString("status");
                String statusmsg=jsonObject.getString("statusmsg");
                String responseJSON=jsonObject.getString("response");

                if (status.equalsIgnoreCase("success"))
                {

                    JSONArray responseArray=new JSONArray(responseJSON);
                    if (responseArray.length() != 0)
                    {
                        // A new set is built from each entry's tabid; an empty saved list ends in
                        // the failure message, so the adapter is built only when at least one
                        // preference exists.
                        pref_Set=new HashSet<>();

                        for (int i=0; i<responseArray.length(); i++)
                        {
                            JSONObject jsonObject1=responseArray.getJSONObject(i);
                            String tabid = jsonObject1.getString("tabid");

                            pref_Set.add(tabid);

                        }

                        // A one-column grid, so the rows stack vertically like a list.
                        _activityMenupreferenceBinding.recyclerView.setLayoutManager(new GridLayoutManager(_context, 1, GridLayoutManager.VERTICAL, false));
                        MenupreferenceListAdapter menupreferenceListAdapter = new MenupreferenceListAdapter(_context, values, pref_Set);
                        _activityMenupreferenceBinding.recyclerView.setAdapter(menupreferenceListAdapter);
                    }
                    else
                    {
                        Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.FINISH);
                    }
                }
                else
                {
                    Helper.showMessage(_context, statusmsg, AppConstants.FINISH);
                }
            }catch (Exception ex)
            {
                Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.FINISH);
            }
        }
    }

    /**
     * Neither request is expected to come back through the string callback, so it is left empty.
     */
    @Override
    public void stringResponse(String response, String stringResponse, int requestcode) {

    }
}
