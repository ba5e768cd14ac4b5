// Stand-in name: kotlinx CoroutineScope as the decompiled code names it. of() lets a plain scope pass where the code asks for this name (same coroutine context, so jobs launched from it stay children of the same Job).
package V5;

import kotlinx.coroutines.CoroutineScope;

public interface w_2 extends CoroutineScope {
    static Object of(Object scope) {
        if (scope instanceof CoroutineScope && !(scope instanceof w_2)) {
            CoroutineScope target = (CoroutineScope) scope;
            return (w_2) target::getCoroutineContext;
        }
        return scope;
    }
}
