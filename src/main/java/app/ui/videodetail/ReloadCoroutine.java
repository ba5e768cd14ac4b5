/*
 * Coroutine body that reruns the fragment's initPlayer and returns. It keeps no scope: create
 * ignores its first argument and wraps the same fragment in a fresh instance. initPlayer sets view
 * icons and listeners, so this must run on a main-thread dispatcher.
 */
package app.ui.videodetail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoDetailFragment fragment;

    public ReloadCoroutine(VideoDetailFragment videoDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = videoDetailFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadCoroutine(this.fragment, continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.fragment.initPlayer();
        return Unit.INSTANCE;
    }
}
