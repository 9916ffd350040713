package com.velneren.API;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.velneren.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's requests through one Volley queue. The reply reaches jsonObjectResponse on the
 * main thread with the request URL as tag and the caller's request code. A failed request only
 * closes the loader and is logged; the callback never gets a null object.
 */
public class VolleyService {

    private static final String TAG = "VolleyService";

    private static RequestQueue requestQueue;

    /**
     * GET with params (may be null) appended to the query string.
     */
    public static void volleyGetRequest(Context context, String reqType, String url, Map<String, String> params,
                                        Map<String, String> headers, ServiceAsyncResponse serviceAsyncResponse,
                                        int requestCode, boolean showLoader) {
        if (params != null) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.build().toString();
        }
        addRequest(context, reqType, Request.Method.GET, url, null, headers, serviceAsyncResponse, requestCode, showLoader);
    }

    /**
     * POST with params sent as a JSON object; a null value goes as JSON null.
     */
    public static void volleyservicePostRequest(Context context, String reqType, String url, HashMap<String, Object> params,
                                                Map<String, String> headers, ServiceAsyncResponse serviceAsyncResponse,
                                                int requestCode, boolean showLoader) {
        addRequest(context, reqType, Request.Method.POST, url, new JSONObject(params), headers, serviceAsyncResponse, requestCode, showLoader);
    }

    private static void addRequest(Context context, String reqType, int method, final String url, JSONObject body,
                                   final Map<String, String> headers, final ServiceAsyncResponse serviceAsyncResponse,
                                   final int requestCode, boolean showLoader) {
        if (!reqType.equals(context.getString(R.string.jsonobjectrequest))) {
            return;
        }
        final Loader loader = showLoader ? new Loader(context) : null;
        if (loader != null) {
            loader.show();
        }
        JsonObjectRequest request = new JsonObjectRequest(method, url, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (loader != null) {
                    loader.dismiss();
                }
                serviceAsyncResponse.jsonObjectResponse(url, response, requestCode);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loader != null) {
                    loader.dismiss();
                }
                Log.e(TAG, "Request " + requestCode + " to " + url + " failed: " + error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return headers;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(request);
    }
}
