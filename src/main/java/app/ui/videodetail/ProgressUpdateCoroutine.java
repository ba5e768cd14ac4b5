package app.ui.videodetail;

import K5.p_2;

import V5.w_2;

import app.databinding.VideoCardBinding;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

import n4.v0_2;

/**
 * Runs on the main thread while the video plays: every half second the seek bar follows the
 * playback position (its range is the duration in milliseconds). It ends once the view is gone or
 * playback has paused or stopped; playVideo starts a new one.
 */
public final class ProgressUpdateCoroutine extends D5.h implements p_2 {
    public final VideoDetailFragment fragment;

    public ProgressUpdateCoroutine(VideoDetailFragment videoDetailFragment, B5.d_2 continuation) {
        super(2, continuation);
        this.fragment = videoDetailFragment;
    }

    @Override
    public final B5.d_2 j(B5.d_2 continuation, Object obj) {
        return new ProgressUpdateCoroutine(this.fragment, continuation);
    }

    @Override // K5.p_2
    public final Object h(Object obj, Object obj2) {
        return ((ProgressUpdateCoroutine) j((B5.d_2) obj2, (w_2) obj)).m(x5.j_2.a);
    }

    @Override
    public final Object m(Object obj) {
        v0_2.i(obj);
        while (true) {
            VideoCardBinding videoCardBinding = this.fragment.binding;
            if (videoCardBinding == null || !videoCardBinding.videoView.isPlaying()) {
                return x5.j_2.a;
            }
            videoCardBinding.seekBar.setProgress(videoCardBinding.videoView.getCurrentPosition());
            if (DelayKt.delay(500L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
