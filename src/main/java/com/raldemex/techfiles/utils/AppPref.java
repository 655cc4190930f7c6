/*
 * Wraps one private SharedPreferences file as a process-wide singleton, with typed getters and
 * setters plus static helpers that all use the same static handle. initialize must run with a
 * Context before getInstance or any helper is used, because until then the handle is null. Every
 * write is committed with apply, so the in-memory value changes at once and the disk write happens
 * in the background. The public key constants are the key strings that AppPrefHelper passes in.
 */
package com.raldemex.techfiles.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public final class AppPref {

    private static AppPref instance;
    /**
     * Static so the static helper methods below reach the same file as the instance methods; only
     * the constructor assigns it.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Name of the backing file; a different name opens a different file, so values saved under the
     * old name would no longer be found.
     */
    private static final String PREF_NAME = "com.raldemex.techfiles";

    // pref variable
    public static final String PREF_IS_LOGIN = "PREF_IS_LOGIN";
    /**
     * Each constant's string is the key actually stored, so changing a string value loses data
     * already saved under the old key.
     */
    public static final String PREF_IS_BASE_URL = "PREF_IS_BASE_URL";
    public static final String PREF_BASE_URL = "PREF_BASE_URL";
    public static final String PREF_LAST_BASE_URL = "PREF_LAST_BASE_URL";
    public static final String PREF_LAST_LOGIN_USER = "PREF_LAST_LOGIN_USER";
    public static final String PREF_TOKEN = "PREF_TOKEN";
    public static final String IS_FIRST_TIME_LAUNCH = "IS_FIRST_TIME_LAUNCH";
    public static final String EXTRA_IS_DEVELOPMENT = "EXTRA_IS_DEVELOPMENT";
    public static final String MODULE_NAME = "MODULE_NAME";
    public static final String MODULE_TYPE = "MODULE_TYPE";
    public static final String MODULE_ID = "MODULE_ID";
    public static final String MODULE_SELECTED_ID = "MODULE_SELECTED_ID";
    public static final String MODULE_APP_LABEL = "MODULE_APP_LABEL";
    public static final String IS_FIRST_TIME_LAUNCH_FORM = "IS_FIRST_TIME_LAUNCH_FORM";
    public static final String FILTER_DATA = "FILTER_DATA";
    public static final String NC_NEW_FILTER_DATA = "NC_NEW_FILTER_DATA";
    public static final String NC_FILTER_DATA = "NC_FILTER_DATA";
    public static final String NC_AUDIT_APPROVAL_FILTER_DATA = "NC_AUDIT_APPROVAL_FILTER_DATA";
    public static final String SECONDARY_FILTER_DATA = "SECONDARY_FILTER_DATA";
    public static final String SUB_FILTER_DATA = "SUB_FILTER_DATA";
    public static final String AUDIT_APPROVAL_FILTER_DATA = "AUDIT_APPROVAL_FILTER_DATA";
    public static final String QTY_APPROVAL_FILTER_DATA = "QTY_APPROVAL_FILTER_DATA";
    public static final String NC_APPROVAL_FILTER_DATA = "NC_APPROVAL_FILTER_DATA";
    public static final String SESSION_AUDIT_DATA = "SESSION_AUDIT_DATA";
    public static final String MODULE_SELECTED__PAGE_ID = "MODULE_SELECTED__PAGE_ID";
    public static final String PAGE_ID = "PAGE_ID";
    public static final String EXTRA_AREA_LABEL = "EXTRA_AREA_LABEL";
    public static final String EXTRA_RESOURCE_LABEL = "EXTRA_RESOURCE_LABEL";
    public static final String IS_NOT_BACK_PRESS = "IS_NOT_BACK_PRESS";
    public static final String IS_NOT_CLOSURE_AND_SECONDARY_SUBMISSION = "IS_NOT_CLOSURE_AND_SECONDARY_SUBMISSION";
    public static final String IS_NOT_ADVANCE_SEARCH = "IS_NOT_ADVANCE_SEARCH";
    public static final String IS_NOT_FROM_SCHEDULE = "IS_NOT_FROM_SCHEDULE";
    public static final String IS_FORM_SUBMITTED = "IS_FORM_SUBMITTED";
    public static final String IS_QUESTION_SUBMIT = "IS_QUESTION_SUBMIT";
    public static final String IS_SCAN_BACK = "IS_SCAN_BACK";
    public static final String IS_NOT_FROM_SECTION = "IS_NOT_FROM_SECTION";
    public static final String IS_AUTO_FILL = "IS_AUTO_FILL";
    public static final String BLUETOOTH_NAME = "BLUETOOTH_NAME";
    public static final String NEW_MODULE_APP_LABEL = "NEW_MODULE_APP_LABEL";
    public static final String TAB_ID = "TAB_ID";


    public static final String FVF_ACTIVITY_SELECTION = "FVF_ACTIVITY_SELECTION";
    public static final String NC_NEW_FILTER_DETAIL_DATA = "NC_NEW_FILTER_DETAIL_DATA";

    public static final String PREF_LOGIN_TYPE = "PREF_LOGIN_TYPE";

    private AppPref(Context appContext) {
        sharedPreferences = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call creates the instance; later calls, even with a different Context, are
     * ignored.
     */
    public static void initialize(Context context) {
        if (instance == null) {
            instance = new AppPref(context);
        }
    }

    /**
     * Returns null until initialize has run, so any AppPrefHelper call made earlier throws
     * NullPointerException.
     */
    public static synchronized AppPref getInstance() {
        return instance;
    }

    // get values
    public String getValue(String key, String defaultValue) {
        // The default is returned only when the key is absent; SharedPreferences throws
        // ClassCastException if the key holds another type, so each key must be read with the same
        // overload it was written with.
        return sharedPreferences.getString(key, defaultValue);
    }

    public int getValue(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public long getValue(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public boolean getValue(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public float getValue(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return sharedPreferences.getStringSet(key, defaultValue);
    }


    /**
     * The context is only checked for null: non-null reads the same static file as getValue, null
     * returns defValue without reading preferences.
     */
    public static String getStringPreference(Context context, String key, String defValue) {
        if (context != null) {
            return sharedPreferences.getString(key, defValue);
        } else {
            return defValue;
        }
    }

    //set values
    public void setValue(String key, String value) {
        // apply makes the new value visible to reads at once while the disk write is queued in the
        // background.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void setValue(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void setValue(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void setValue(String key, float value) {
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public void setStringSet(String key, Set<String> value) {
        sharedPreferences.edit().putStringSet(key, value).apply();
    }

    // clear the pref data
    public void clear() {
        // Removes every key at once, so login state, token, URLs and filters return their getter
        // defaults afterwards, and first-launch flags read true again.
        sharedPreferences.edit().clear().apply();

    }

    /**
     * With a null context nothing is saved.
     */
    public static void setStringPreference(Context context, String key, String value) {
        if (context != null) {
            sharedPreferences.edit().putString(key, value).apply();
        }
    }

    /**
     * After removal the next read returns the caller's default.
     */
    public static void removePreference(Context context, String key) {
        if (context != null) {
            sharedPreferences.edit().remove(key).apply();
        }
    }

    /**
     * A null context yields false even when the key exists.
     */
    public static boolean isContainsPreference(Context context, String key) {
        if (context != null) {
            return sharedPreferences.contains(key);
        } else {
            return false;
        }
    }
}
