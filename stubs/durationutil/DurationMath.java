// Compile-only stand-in: kotlin.time's DurationKt.toDuration(Int, DurationUnit).
package durationutil;

import duration.TimeSpanUnit;

public final class DurationMath {
    private DurationMath() {
    }

    public static long toDuration(int value, TimeSpanUnit unit) {
        return value;
    }
}
