// Stand-in name: kotlin CollectionsKt (take) as the decompiled code names it; hands on to it.
package y5;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    private i_2() {
    }

    public static <T> List<T> O(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }
}
