// Stand-in name: the decompiled code calls kotlin.text.StringsKt as text.StringExtensions; this hands on to it.
package text;

import kotlin.text.StringsKt;

public final class StringExtensions {
    private StringExtensions() {
    }

    /** The mask argument is the Kotlin default-argument mask: search from the end, case-sensitive. */
    public static int lastIndexOf(int defaultMask, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static String substringAfterLastDot(String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, '.', missingDelimiterValue);
    }
}
