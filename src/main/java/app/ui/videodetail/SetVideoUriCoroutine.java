/*
 * Coroutine body that hands a content URI to the fragment's VideoView and registers a
 * VideoPreparedListener on it. Once the player is prepared, that listener stores the MediaPlayer,
 * hides the thumbnail, sizes the seek bar and starts playback. It reads the fragment's binding,
 * which must already be set, and it calls VideoView methods, so it must run on the main thread.
 */
package app.ui.videodetail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.VideoCardBinding;

import android.net.Uri;
import android.widget.VideoView;

public final class SetVideoUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoDetailFragment fragment;
    public final Uri uri;

    public SetVideoUriCoroutine(VideoDetailFragment videoDetailFragment, Uri videoURI, Continuation continuation) {
        super(2, continuation);
        this.fragment = videoDetailFragment;
        this.uri = videoURI;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call builds a fresh instance, and the first argument is dropped.
        return new SetVideoUriCoroutine(this.fragment, this.uri, continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        // Mind the argument order: scope is the receiver and continuation is the completion handed to create.
        return ((SetVideoUriCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final VideoDetailFragment videoDetailFragment = this.fragment;
        VideoCardBinding videoCardBinding = videoDetailFragment.binding;
        Intrinsics.checkNotNull(videoCardBinding);
        Uri videoURI = this.uri;
        VideoView videoView = videoCardBinding.videoView;
        videoView.setVideoURI(videoURI);
        // setOnPreparedListener replaces any earlier listener, so each new URI gets one bound to
        // this fragment.
        videoView.setOnPreparedListener(new VideoPreparedListener(videoDetailFragment));
        return Unit.INSTANCE;
    }
}
