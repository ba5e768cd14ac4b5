// Stand-in name: the decompiled code calls kotlin.text.StringsKt as T5.m_2; this hands on to it.
package T5;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    public static boolean z(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
