/*
 * Coroutine body that DetailRunnable kind 0 launches on GlobalScope with the IO dispatcher when
 * the fragment becomes visible. create stores the scope on a fresh instance, and invoke runs that
 * instance's invokeSuspend at once.
 */
package app.ui.videodetail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Replaces reloadJob with a ReloadJobCoroutine launched from the scope stored by create.
 */
public final class StartJobCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create. invokeSuspend casts it to CoroutineScope, so it must hold a scope before that
     * runs.
     */
    public Object scope;
    public final VideoDetailFragment fragment;

    public StartJobCoroutine(VideoDetailFragment videoDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = videoDetailFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StartJobCoroutine startJobCoroutine = new StartJobCoroutine(this.fragment, continuation);
        startJobCoroutine.scope = value;
        return startJobCoroutine;
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((StartJobCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Fails fast if the coroutine resumed with an exception.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        VideoDetailFragment videoDetailFragment = this.fragment;
        Job job = videoDetailFragment.reloadJob;
        // The old reloadJob gets cancel(null) first, so repeated starts leave only the newest job in
        // the field.
        if (job != null) {
            job.cancel(null);
        }
        // The new job is launched in this coroutine's scope, so it is a child of it;
        // setUserVisibleHint(false) cancels it through reloadJob.
        videoDetailFragment.reloadJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReloadJobCoroutine(videoDetailFragment, null));
        return Unit.INSTANCE;
    }
}
