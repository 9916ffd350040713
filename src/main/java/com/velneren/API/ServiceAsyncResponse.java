/*
 * Callback for three result shapes (JSON object, JSON array or string), each with the raw response
 * text and an integer request code.
 */
package com.velneren.API;

import org.json.JSONArray;
import org.json.JSONObject;

public interface ServiceAsyncResponse{


    void jsonObjectResponse(String response, JSONObject object, int requestCode);
    void jsonArrayResponse(String response, JSONArray array, int requestCode);
    void stringResponse(String response, String isSuccess, int requestCode);

}
