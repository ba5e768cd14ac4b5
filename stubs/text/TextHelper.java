// Stand-in name: one decompiled name for two helpers: kotlin.text.StringsKt.startsWith, and the saved-language getter (hands on to AppPrefs).
package text;

import android.content.Context;

import com.alnolor.utils.AppPrefs;

import kotlin.text.StringsKt;

public final class TextHelper {
    private TextHelper() {
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static String getLanguage(Context context) {
        return AppPrefs.getLanguage(context);
    }
}
