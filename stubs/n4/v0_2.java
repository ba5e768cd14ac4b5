// Stand-in name: kotlin ResultKt (throwOnFailure, createFailure) as the decompiled code names it; hands on to it.
package n4;

import kotlin.ResultKt;

public final class v0_2 {
    private v0_2() {
    }

    public static void i(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object d(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
