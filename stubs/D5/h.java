// Stand-in name: kotlin's SuspendLambda as the decompiled code names it (j = create, m = invokeSuspend); a real SuspendLambda, so the hand-written state machines run as coroutines.
package D5;

import V5.w_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h extends SuspendLambda implements B5.d_2 {
    public h(int arity, B5.d_2 completion) {
        super(arity, completion);
    }

    public abstract B5.d_2 j(B5.d_2 completion, Object value);

    public abstract Object m(Object result);

    public abstract Object h(Object value, Object completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) j(B5.d_2.of(completion), w_2.of(value));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }

    public final Object invoke(Object value, Object completion) {
        return h(w_2.of(value), B5.d_2.of((Continuation<?>) completion));
    }
}
