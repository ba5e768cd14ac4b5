// Stand-in name: kotlin.math roundToInt as the decompiled code names it; hands on to it.
package math;

import kotlin.math.MathKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
