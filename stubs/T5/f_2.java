// Stand-in name: the decompiled code calls kotlin.text.StringsKt as T5.f_2; this hands on to it.
package T5;

import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    public static String r(String text) {
        return StringsKt.trimIndent(text);
    }
}
