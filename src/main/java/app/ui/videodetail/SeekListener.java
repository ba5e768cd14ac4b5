/*
 * Seek bar listener installed by initPlayer that moves the video to wherever the user drags the
 * thumb.
 */
package app.ui.videodetail;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.VideoCardBinding;

import android.widget.SeekBar;

public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoDetailFragment fragment;

    public SeekListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek, so progress set from code does not feed back into seekTo.
        // VideoPreparedListener sets the bar's max to the duration in milliseconds, so progress is
        // a position in milliseconds; for example, 30000 seeks to 30 s.
        if (fromUser) {
            VideoCardBinding videoCardBinding = fragment.binding;
            Intrinsics.checkNotNull(videoCardBinding);
            videoCardBinding.videoView.seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
