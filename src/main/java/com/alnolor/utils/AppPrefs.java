/*
 * Every instance shares one static SharedPreferences: the first constructor call opens it and
 * later calls do nothing. The static readers fall back to their defaults until then, while
 * getLanguage opens the file itself.
 */
package com.alnolor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's plain preferences: launch count, the last rate-prompt date and the chosen language.
 * Building one (AppController, SplashActivity, MainActivity) opens the shared file once.
 */
public final class AppPrefs {
    public static SharedPreferences prefs;

    public AppPrefs(Context context) {
        if (prefs == null) {
            // The application context is used so the static field keeps no activity alive.
            prefs = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        }
    }

    /** Null until an AppPrefs has been built. */
    public static SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * Before any AppPrefs exists this gives defaultValue, e.g. getInt("k", 0) returns 0, instead
     * of failing on a null file.
     */
    public static int getInt(String key, int defaultValue) {
        return prefs == null ? defaultValue : prefs.getInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
    }

    /**
     * The saved language code, "en" when none is saved. It runs before any activity's onCreate,
     * so it opens the preferences from the given context if needed.
     */
    public static String getLanguage(Context context) {
        new AppPrefs(context);
        return prefs.getString("language", "en");
    }
}
