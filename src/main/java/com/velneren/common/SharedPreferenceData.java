package com.velneren.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences, editor and instance are static, so each new instance replaces them for every caller.
 */
public class SharedPreferenceData {
    private static SharedPreferences _sharedPrefs;
    private static SharedPreferences.Editor _prefsEditor;
    private static SharedPreferenceData _instance;
    /**
     * The preferences file is named after this class, "SharedPreferenceData".
     */
    private static final String APP_SHARED_PREFS = SharedPreferenceData.class.getSimpleName(); //  Name of the preferences file
    public SharedPreferenceData(Context context) {
        this._sharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS,  Context.MODE_PRIVATE);
         this._prefsEditor = _sharedPrefs.edit();
        _instance = this;
    }
    public static SharedPreferenceData getInstance() {
        return _instance;
    }
}
