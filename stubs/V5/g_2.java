// Stand-in name: kotlinx CancellableContinuationImpl as the decompiled code names it; hands on to the real one.
package V5;

import kotlinx.coroutines.CancellableContinuation;

public final class g_2 implements f_2 {
    private final CancellableContinuation<Object> continuation;

    public g_2(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void g(Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public boolean k(Throwable cause) {
        return continuation.cancel(cause);
    }
}
