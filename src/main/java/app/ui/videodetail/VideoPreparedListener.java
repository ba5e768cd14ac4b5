/*
 * Prepared callback set by SetVideoUriCoroutine that finishes player setup once the video is
 * ready. It stores the MediaPlayer for setVolume, hides the thumbnail, sizes the seek bar and then
 * starts playback through playVideo.
 */
package app.ui.videodetail;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.VideoCardBinding;

import android.media.MediaPlayer;
import android.view.View;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoDetailFragment fragment;

    public VideoPreparedListener(VideoDetailFragment videoDetailFragment) {
        this.fragment = videoDetailFragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoDetailFragment videoDetailFragment = this.fragment;
        videoDetailFragment.mediaPlayer = mediaPlayer;
        VideoCardBinding videoCardBinding = videoDetailFragment.binding;
        Intrinsics.checkNotNull(videoCardBinding);
        videoCardBinding.thumbnailView.setVisibility(View.GONE);
        VideoCardBinding videoCardBinding2 = videoDetailFragment.binding;
        Intrinsics.checkNotNull(videoCardBinding2);
        // The duration is in milliseconds, so the seek bar's progress becomes a position in
        // milliseconds for SeekListener.
        videoCardBinding2.seekBar.setMax(mediaPlayer.getDuration());
        videoDetailFragment.playVideo();
    }
}
