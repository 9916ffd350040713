package com.velneren.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences and editor are static, so each new instance replaces them for every caller.
 */
public class SharedPreferenceData {
    private static SharedPreferences _sharedPrefs;
    private static SharedPreferences.Editor _prefsEditor;
    /**
     * The preferences file is named after this class, "SharedPreferenceData".
     */
    private static final String APP_SHARED_PREFS = SharedPreferenceData.class.getSimpleName(); //  Name of the preferences file
    public SharedPreferenceData(Context context) {
        this._sharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS,  Context.MODE_PRIVATE);
         this._prefsEditor = _sharedPrefs.edit();
    }
    public static SharedPreferenceData getInstance() {
        return (SharedPreferenceData) _sharedPrefs;
    }
}
