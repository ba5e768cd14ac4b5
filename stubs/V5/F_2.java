// Stand-in name: kotlinx Dispatchers as the decompiled code names it (a = Default, b = IO).
package V5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class F_2 {
    public static final c6.d_2 a = new c6.d_2(Dispatchers.getDefault());
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private F_2() {
    }
}
