/*
 * A suspend lambda in explicit class form. create copies the captured fragment and URI into a
 * fresh instance for each run, invoke starts that instance, and invokeSuspend is the resumable
 * body that is entered again after withContext finishes.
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

import android.net.Uri;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Started on the background dispatcher by LoadVideoCoroutine; switches to the main thread and runs
 * SetVideoUriCoroutine there, which hands the content URI to the VideoView.
 */
public final class LoadVideoJobCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the switch to the main thread and 1 once withContext has been called.
     * On re-entry with 1, the body only returns Unit.
     */
    public int label;
    public final VideoDetailFragment fragment;
    public final Uri uri;

    public LoadVideoJobCoroutine(VideoDetailFragment videoDetailFragment, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.fragment = videoDetailFragment;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadVideoJobCoroutine(this.fragment, this.uri, continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadVideoJobCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // When the coroutine is resumed with a failure from the main-thread block, that failure is
        // rethrown here.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object withContextResult = BuildersKt.withContext(Dispatchers.getMain(), new SetVideoUriCoroutine(this.fragment, this.uri, null), this);
            // If withContext suspended, the marker goes back up to the caller, and the coroutine
            // later resumes here with label 1.
            if (withContextResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return withContextResult;
            }
        }
        return Unit.INSTANCE;
    }
}
