/*
 * A thin static pass-through to AppPrefs.getLanguage, which opens the preferences if needed and
 * defaults to "en".
 */
package text;

import android.content.Context;

import com.alnolor.utils.AppPrefs;

/**
 * The language the user chose, as a code such as "en"; it names the post viewer's home page
 * asset ("<code>.html").
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static String getLanguageCode(Context context) {
        return AppPrefs.getLanguage(context);
    }
}
