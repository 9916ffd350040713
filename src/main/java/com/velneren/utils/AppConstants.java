/*
 * Holds the host and protocol strings for network calls, preference key names, API response tag
 * names, and helpers that start activities with a fade transition. The navigation helpers pack
 * string arrays into the extras "values" and "extravalues", so a receiving activity must read
 * those same extra names. The FINISH/HOLD flag decides whether the caller closes after launching.
 */
package com.velneren.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AppConstants {
    /*Api Constants*/
    public static final String HOST_NONAPI = "api.news-app.example";
    /**
     * HOST and HOST_FILE end with a slash so a path can be appended directly, while PROTOCOL has
     * no "://" separator, so joining it with a host needs one added.
     */
    public static final String HOST = "www.news-app.example/mobapis/";
    public static final String HOST_FILE = "assets.news-app.example/app_jsonfiles/";
    public static final String PROTOCOL = "https";
    public static final String EXTENSION = ".php";

    /**
     * IS_REGISTERED and IS_LOGGED both hold "islogged", so they name the same preference entry and
     * a value written through either is read by both.
     */
    public static String IS_REGISTERED = "islogged";

    /*App Saved Strings*/
    public static String velneren = "velneren";
    /**
     * velneren, just above, is the preferences file name ASPManager opens rather than a key;
     * changing it opens a new file and leaves previously saved values unread in the old one.
     */
    public static String NOTIFICATION_API = "notificationaapi";
    public static String UNIQID = "uniqid";
    public static String PUBLISHERID = "publisherid";
    public static String LOGINTYPE = "logintype";
    public static String IS_PREFERENCED = "ispreferenced";
    public static String IS_FONTSIZE = "isfontsize";
    public static String FONTSIZE = "fontsize";
    public static String APP_THEME = "apptheme";
    public static String LIVETV = "livetv";
    public static String REQEMAIL = "reqemail";
    public static String RANDOMCODE = "randomcode";
    public static String IS_LOGGED = "islogged";
    public static String USER_NAME = "username";
    public static String USER_ID = "userid";
    public static String FEC_STATUS = "Fcm_Status";

    public static String STATE_NAME = "statename";
    public static String STATE_ID = "stateid";
    public static String STATE_IS_SELECT = "selectid";
    public static String STATE_POS_SELECT = "selectpos";
    public static String ADUNITID = "adunitid";
    public static String EPAPER = "epaper";

    public static String ROLE_CODE = "rolecode";

    /*App Constants*/
    public static int FINISH = 0;
    /**
     * Matches the isfinish == FINISH checks below. Pass FINISH (0) to close the calling activity, and
     * HOLD or any other value to keep it on the back stack.
     */
    public static int HOLD = 1;

    /*App Start Api Tags*/
    public static String status = "status";
    public static String statuscode = "statuscode";
    public static String statusmsg = "statusmsg";
    public static String data = "data";
    public static String app_newsitems = "app_newsitems";
    public static String app_native  = "native";
    public static String app_sliders  = "appsliders";
    public static String nativebann  = "nativebann";
    public static String STATES  = "states";

    /*Api Array Constants*/
    public static String news_id = "news_id";
    public static String news_title = "news_title";
    public static String news_publish_time = "news_publish_time";
    public static String news_thumb_image = "news_thumb_image";
    public static String news_url = "news_url";
    public static String article_type = "article_type";

    /*Api Slider Array Constants*/
    public static String slider_id = "slider_id";
    public static String slider_image = "slider_image";
    public static String image = "image";
    public static String video = "video";
    public static String type = "type";
    public static String title = "title";

    /*Action Constants*/
    public static String sharelink = "sharelink";
    public static String googlead = "googlead";
    public static String facebookad = "facebookad";

    /**
     * Starts classname for a result under request code reqtype with val in the "values" extra;
     * context must be an Activity or the casts throw ClassCastException.
     */
    public static void postResultIntent(Context context, Class classname, int isfinish, String[] val,int reqtype){
        Intent intent = new Intent(context, classname);
        intent.putExtra("values", val);
        ((Activity)context).startActivityForResult(intent,reqtype);
        ((Activity)context).overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        if (isfinish == FINISH) {
            ((Activity)context).finish();
        }
    }

    /**
     * Same launch as postResultIntent without a request code; it calls context.startActivity
     * directly, but the transition and finish steps still cast context to Activity.
     */
    public static void putIntent(Context context, Class classname, int isfinish, String[] val){
        Intent intent = new Intent(context, classname);
        intent.putExtra("values", val);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        if (isfinish == FINISH) {
            ((Activity)context).finish();
        }
    }

    /**
     * Adds extraval under "extravalues" beside val, letting the target read two separate string
     * arrays; a null array is stored as a null extra.
     */
    public static void putDoubleIntent(Context context, Class classname, int isfinish, String[] val,String[] extraval){
        Intent intent = new Intent(context, classname);
        intent.putExtra("values",val);
        intent.putExtra("extravalues",extraval);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        if (isfinish == FINISH) {
            ((Activity)context).finish();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK removes every activity in the task
     * before classname starts, so it becomes the only one; no extras or transition are set.
     */
    public static void clearAllActivities(Context context, Class classname){
        Intent intent = new Intent(context, classname);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
