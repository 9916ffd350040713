/*
 * Stores and reads small typed values in one private SharedPreferences file through static
 * overloads, so callers pass only a Context and a key and never hold a preferences object. Each
 * setter and clearKey edits and applies in one step. Getters fall back to the caller's default,
 * and clearKeys wipes the whole file.
 */
package com.velneren.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All methods use the private preferences file named by AppConstants.velneren, so keys from every
 * caller share one namespace.
 */
public class ASPManager {

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a getKey
     * right after this call already sees the new value.
     */
    public static void setKey(Context context,String key, String val) {
        SharedPreferences settings = context.getSharedPreferences(AppConstants.velneren,Context.MODE_PRIVATE);
        SharedPreferences.Editor myeditor = settings.edit();
        myeditor.putString(key, val);
        myeditor.apply();
    }

    public static void setKey(Context context,String key, boolean val) {
        SharedPreferences settings = context.getSharedPreferences(AppConstants.velneren,Context.MODE_PRIVATE);
        SharedPreferences.Editor myeditor = settings.edit();
        myeditor.putBoolean(key, val);
        myeditor.apply();
    }

    public static void setKey(Context context,String key, long val) {
        SharedPreferences settings = context.getSharedPreferences(AppConstants.velneren,Context.MODE_PRIVATE);
        SharedPreferences.Editor myeditor = settings.edit();
        myeditor.putLong(key, val);
        myeditor.apply();
    }

    public static void setKey(Context context,String key, float val) {
        SharedPreferences settings = context.getSharedPreferences(AppConstants.velneren,Context.MODE_PRIVATE);
        SharedPreferences.Editor myeditor = settings.edit();
        myeditor.putFloat(key, val);
        myeditor.apply();
    }

    /**
     * Returns val when the key is absent; if the key was stored with another type, such as a long
     * from setKey, SharedPreferences throws ClassCastException rather than returning the default.
     */
    public static String getKey(Context context,String key, String val) {
        SharedPreferences settings = context.getSharedPreferences(AppConstants.velneren,Context.MODE_PRIVATE);
        return settings.getString(key, val);
    }

    public static long getKey(Context context,String key, long val) {
        SharedPreferences settings = context.getSharedPreferences(AppConstants.velneren,Context.MODE_PRIVATE);
        return settings.getLong(key, val);
    }

    public static float getKey(Context context,String key, float val) {
        SharedPreferences settings = context.getSharedPreferences(AppConstants.velneren,Context.MODE_PRIVATE);
        return settings.getFloat(key, val);
    }

    public static boolean getKey(Context context,String key, boolean val) {
        SharedPreferences settings = context.getSharedPreferences(AppConstants.velneren,Context.MODE_PRIVATE);
        return settings.getBoolean(key, val);
    }

    /**
     * Removing a key that is not stored does nothing; afterwards any getter for that key returns
     * the default it is given.
     */
    public static void clearKey(Context context,String key) {
        SharedPreferences mSharedPrefs = context.getSharedPreferences(AppConstants.velneren,Context.MODE_PRIVATE);
        SharedPreferences.Editor myeditor = mSharedPrefs.edit();
        myeditor.remove(key);
        myeditor.apply();
    }

    public static void clearKeys(Context context) {
        SharedPreferences settings = context.getSharedPreferences(AppConstants.velneren,Context.MODE_PRIVATE);
        // Unlike the other writers this uses commit(), which writes synchronously on the calling
        // thread; its boolean result is discarded, and afterwards every getter returns its
        // default.
        settings.edit().clear().commit();
    }

}
