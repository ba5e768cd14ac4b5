// Stand-in name: the decompiled code calls kotlin.text.StringsKt as T5.e; this hands on to it.
package T5;

import java.util.List;

import kotlin.text.StringsKt;

public final class e {
    private e() {
    }

    public static boolean B(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static List<String> R(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
