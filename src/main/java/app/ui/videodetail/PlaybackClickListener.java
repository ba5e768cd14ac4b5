package app.ui.videodetail;

import L5.i_2;

import app.databinding.VideoCardBinding;

import android.view.View;

/**
 * Kind 0 toggles play/pause on secondIcon and any other kind toggles mute on firstIcon, as
 * initPlayer wires them.
 */
public final class PlaybackClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoDetailFragment fragment;

    public PlaybackClickListener(VideoDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                VideoDetailFragment videoDetailFragment = fragment;
                i_2.f("this$0", videoDetailFragment);

                VideoCardBinding videoCardBinding = videoDetailFragment.binding;
                i_2.c(videoCardBinding);
                // The choice comes from the VideoView's own playing state, not from a stored flag.
                if (videoCardBinding.videoView.isPlaying()) {
                    VideoCardBinding videoCardBinding2 = videoDetailFragment.binding;
                    i_2.c(videoCardBinding2);
                    videoCardBinding2.videoView.pause();
                    VideoCardBinding videoCardBinding3 = videoDetailFragment.binding;
                    i_2.c(videoCardBinding3);
                    videoCardBinding3.secondIcon.setImageResource(2131165395);
                    break;
                } else {
                    videoDetailFragment.playVideo();
                    VideoCardBinding videoCardBinding4 = videoDetailFragment.binding;
                    i_2.c(videoCardBinding4);
                    videoCardBinding4.secondIcon.setImageResource(2131165394);
                    break;
                }
            default:
                VideoDetailFragment videoDetailFragment2 = fragment;
                i_2.f("this$0", videoDetailFragment2);

                // A true muted means the sound was off, so this branch raises the volume to 100
                // (volume 1.0) and swaps the icon.
                if (videoDetailFragment2.muted) {
                    videoDetailFragment2.setVolume(100);
                    VideoCardBinding videoCardBinding5 = videoDetailFragment2.binding;
                    i_2.c(videoCardBinding5);
                    videoCardBinding5.firstIcon.setImageResource(2131165353);
                } else {
                    videoDetailFragment2.setVolume(0);
                    VideoCardBinding videoCardBinding6 = videoDetailFragment2.binding;
                    i_2.c(videoCardBinding6);
                    videoCardBinding6.firstIcon.setImageResource(2131165352);
                }
                // The flag flips last, so the branch above always reads the state from before this
                // click, whether or not setVolume found a mediaPlayer.
                videoDetailFragment2.muted = !videoDetailFragment2.muted;
                break;
        }
    }
}
