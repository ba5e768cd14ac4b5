/*
 * One fixed locale, so case conversion gives identical results on every device.
 */
package common;

import java.util.Locale;

/**
 * The locale for case conversion and file-name dates, the one Kotlin's lowercase() uses.
 */
public final class Global {
    public static final Locale LOCALE = Locale.ROOT;

    private Global() {
    }
}
