// Stand-in name: kotlinx GlobalScope as the decompiled code names it (P_2.t).
package V5;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class P_2 {
    public static final CoroutineScope t = GlobalScope.INSTANCE;

    private P_2() {
    }
}
