package data.manager.appcompany.NetworkManager.Operations.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (SkipToday, NextNotiTime, SET_LIMIT). The Application hands it its context
 * before anything else runs, so receivers and the service can call getInstance() without one.
 * Unset values read as false, 0 and "".
 */
public class PreferenceManager {
    private static PreferenceManager singlontonObject;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences("DataManagerPreference", Context.MODE_PRIVATE);
    }

    public static void initialize(Context context) {
        singlontonObject = new PreferenceManager(context.getApplicationContext());
    }

    public static PreferenceManager getInstance() {
        return singlontonObject;
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
