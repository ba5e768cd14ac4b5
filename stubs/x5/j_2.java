// Stand-in name: kotlin Unit as the decompiled code names it (j_2.a = Unit.INSTANCE).
package x5;

import kotlin.Unit;

public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {
    }
}
