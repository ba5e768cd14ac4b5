// Compile-only stand-in: the made-up name of androidx.core's ViewCompat statics read by merged library code; no behaviour.
package O;

import java.util.WeakHashMap;

public final class T_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
