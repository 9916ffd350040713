/*
 * Builds request URLs once, at class initialization. The three base addresses pass through
 * server(), which can swap their scheme and host for the velneren.server system property, and the
 * endpoint constants append fixed paths to them. Static fields initialize top to bottom, so the
 * bases must stay above the fields that use them.
 */
package com.velneren.API;

public class ServiceConstants {

    /**
     * Ends in a slash, so the endpoints built on it append bare file names; with the override set
     * it becomes the override plus /mobapis/.
     */
    public static final String BASE_URL = server(String.format("%s://%s", "https", "www.newsapp.example/mobapis/"));

    /**
     * Has no path after the host, so with the override set this is just the property value, and
     * the endpoints below supply their own leading slash.
     */
    public static final String BASE_URL_NON_API = server(String.format("%s://%s", "https", "api.newsapp.example"));

    public static final String BASE_URL_FILE = server(String.format("%s://%s", "https", "assets.newsapp.example/app_jsonfiles/"));

    public static final String GET_SAVEBOOKMARKS = ServiceConstants.BASE_URL + "savebookmarks.php";
    public static final String FORGOT            = ServiceConstants.BASE_URL + "forgetpswd.php";
    public static final String GET_BOOKMARKS     = ServiceConstants.BASE_URL + "getbookmarks.php";
    public static final String GET_TABS          = ServiceConstants.BASE_URL_NON_API + "/hometabs.php";
    public static final String GET_LOGIN         = ServiceConstants.BASE_URL + "login.php";
    public static final String GET_VERSION       = ServiceConstants.BASE_URL + "app_version_control.php";
    public static final String SAVE_DEVICE       = ServiceConstants.BASE_URL + "app_device_details.php";
    public static final String MENU_PREFERENCES  = ServiceConstants.BASE_URL + "getprefrences.php";
    public static final String SETMENU_PREFERENCES   = ServiceConstants.BASE_URL + "saveprefrences.php";
    public static final String TOOKIGA_MOST_READ     = ServiceConstants.BASE_URL + "mostread.php";
    public static final String CONTACT_US        = ServiceConstants.BASE_URL_NON_API + "/contactus.php?devicetype=android";
    public static final String PRIVACY_POLICY_URL        = ServiceConstants.BASE_URL_NON_API + "/privacy_policy.php?devicetype=android";
    public static final String TERMS_AND_CONDITIONS        = ServiceConstants.BASE_URL_NON_API + "/terms_conditions.php?devicetype=android";
    /**
     * Written out in full rather than passed through server(), so this URL and the next keep the
     * fixed host even when velneren.server is set.
     */
    public static final String FOLLOW_ETHICS     = "https://api.newsapp.example/dnpacode.php";
    /**
     * Ends at stateid=, so a caller must append the state value to complete the query.
     */
    public static final String NOTIFICATIONS_LIST              = "https://api.newsapp.example/newnotifications_api.php?stateid=";

    /**
     * With the system property velneren.server set (e.g. http://127.0.0.1:8080), its value takes the place
     * of the scheme and host of url; without it url stays as it is.
     */
    private static String server(String url) {
        String server = System.getProperty("velneren.server");
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return server == null ? url : server + (path < 0 ? "" : url.substring(path));
    }
}
