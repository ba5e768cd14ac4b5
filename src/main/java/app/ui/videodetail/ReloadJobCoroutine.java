/*
 * Each launch goes through create, which builds a new instance bound to the same fragment, and
 * then invoke, which runs the body. The body moves to the main dispatcher, so ReloadCoroutine's
 * work never runs on the background thread.
 */
package app.ui.videodetail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Started on the background dispatcher by StartJobCoroutine; switches to the main thread and runs
 * ReloadCoroutine there, which calls initPlayer.
 */
public final class ReloadJobCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 on the first call. It is set to 1 before withContext, so a resume after the main-thread
     * block returns Unit without calling it again.
     */
    public int label;
    public final VideoDetailFragment fragment;

    public ReloadJobCoroutine(VideoDetailFragment videoDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = videoDetailFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadJobCoroutine(this.fragment, continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadJobCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine is resumed with an exception from ReloadCoroutine, that exception is
        // thrown here and ends this job.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object withContextResult = BuildersKt.withContext(Dispatchers.getMain(), new ReloadCoroutine(this.fragment, null), this);
            if (withContextResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                // When suspended, the marker is returned, and this method is called again once
                // ReloadCoroutine finishes.
                return withContextResult;
            }
        }
        return Unit.INSTANCE;
    }
}
