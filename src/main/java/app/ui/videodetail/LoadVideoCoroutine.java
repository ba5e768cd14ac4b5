/*
 * Coroutine body that swaps the fragment's load job. initPlayer starts it on GlobalScope with the
 * IO dispatcher; it cancels any previous loadJob and launches a LoadVideoJobCoroutine for the
 * given content URI. create hands the coroutine scope to a fresh instance, and invoke runs that
 * instance's invokeSuspend at once, so invokeSuspend depends on create having run first.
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

import android.net.Uri;

public final class LoadVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value given to create; it stays null on an instance built only by the constructor.
     */
    public Object scope;
    public final VideoDetailFragment fragment;
    public final Uri uri;

    public LoadVideoCoroutine(VideoDetailFragment videoDetailFragment, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.fragment = videoDetailFragment;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadVideoCoroutine loadVideoCoroutine = new LoadVideoCoroutine(this.fragment, this.uri, continuation);
        // Stored so that invokeSuspend can use it as the scope for the nested load job.
        loadVideoCoroutine.scope = value;
        return loadVideoCoroutine;
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadVideoCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any field is touched.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        VideoDetailFragment videoDetailFragment = this.fragment;
        Job job = videoDetailFragment.loadJob;
        // The earlier loadJob gets cancel(null) before the new one is stored, so the field holds only
        // the newest job.
        if (job != null) {
            job.cancel(null);
        }
        // The new job is launched inside the scope this coroutine received, so it is a child and
        // this coroutine completes only after the load job ends.
        videoDetailFragment.loadJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadVideoJobCoroutine(videoDetailFragment, this.uri, null));
        return Unit.INSTANCE;
    }
}
