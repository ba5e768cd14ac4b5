/*
 * Has the same suspend-lambda shape as the other videodetail coroutines but no label, because the
 * loop keeps no local state across the delay. Each resumption runs invokeSuspend from the top,
 * which amounts to the next loop pass.
 */
package app.ui.videodetail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.VideoCardBinding;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Runs on the main thread while the video plays: every half second the seek bar follows the
 * playback position (its range is the duration in milliseconds). It ends once the view is gone or
 * playback has paused or stopped; playVideo starts a new one.
 */
public final class ProgressUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoDetailFragment fragment;

    public ProgressUpdateCoroutine(VideoDetailFragment videoDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = videoDetailFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProgressUpdateCoroutine(this.fragment, continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressUpdateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        while (true) {
            // The binding is read again on each pass, so a binding set to null during the wait
            // ends the loop at the next check.
            VideoCardBinding videoCardBinding = this.fragment.binding;
            if (videoCardBinding == null || !videoCardBinding.videoView.isPlaying()) {
                return Unit.INSTANCE;
            }
            // Position and progress are both in milliseconds, so no scaling is needed: after 12.5
            // s of playback, the bar is set to 12500.
            videoCardBinding.seekBar.setProgress(videoCardBinding.videoView.getCurrentPosition());
            // Returning the suspended marker frees the main thread. After 500 ms, invokeSuspend
            // runs again and checks playback before the next update, so the bar trails the player
            // by at most half a second.
            if (DelayKt.delay(500L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
