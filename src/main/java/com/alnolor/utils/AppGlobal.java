/*
 * Static holders read across the app; nothing here computes a value, so each field is whatever was
 * last assigned to it.
 */
package com.alnolor.utils;

import java.util.Locale;

/**
 * App-wide values: where downloads go and the locale for stored dates.
 */
public final class AppGlobal {
    /** Folder of the downloads inside the public Downloads directory. */
    public static String folderName = "Bit Downloader";
    /** Download folder relative to the storage root ("Download/Bit Downloader"), set by AppController. */
    public static String relativePath;
    /** Dates are written and parsed in one fixed locale, so stored dates read back the same. */
    public static Locale locale = Locale.ENGLISH;
    /**
     * Copied once when the class loads, so assigning locale later leaves dateLocale at
     * Locale.ENGLISH.
     */
    public static Locale dateLocale = locale;

    private AppGlobal() {
    }

    /**
     * Returns the locale field, not dateLocale, so it follows any later assignment.
     */
    public static Locale getLocale() {
        return locale;
    }
}
