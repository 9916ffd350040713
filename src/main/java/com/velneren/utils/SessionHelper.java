package com.velneren.utils;

import androidx.browser.customtabs.CustomTabsSession;

/**
 * Holds the Custom Tabs session that TookigaViewModel opens, so Helper.customWebView can use it.
 */
public class SessionHelper {

    private static CustomTabsSession currentSession;

    public static void setCurrentSession(CustomTabsSession session) {
        currentSession = session;
    }

    public static CustomTabsSession getCurrentSession() {
        return currentSession;
    }
}
