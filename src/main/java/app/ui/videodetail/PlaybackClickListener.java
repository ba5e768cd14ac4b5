/*
 * Click handler for the two player icons that initPlayer wires up. Kind 0, on the second icon,
 * toggles play and pause; any other kind, on the first icon, toggles mute. Both branches read the
 * fragment's binding through checkNotNull, so they must fire only after onCreateView has set it.
 */
package app.ui.videodetail;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.VideoCardBinding;

import com.alnolor.R;

import android.view.View;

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
                Intrinsics.checkNotNullParameter(videoDetailFragment, "this$0");

                VideoCardBinding videoCardBinding = videoDetailFragment.binding;
                Intrinsics.checkNotNull(videoCardBinding);
                // A paused video shows the play icon and a playing one shows pause. Resuming goes
                // through playVideo so that the progress job restarts along with the video.
                if (videoCardBinding.videoView.isPlaying()) {
                    VideoCardBinding videoCardBinding2 = videoDetailFragment.binding;
                    Intrinsics.checkNotNull(videoCardBinding2);
                    videoCardBinding2.videoView.pause();
                    VideoCardBinding videoCardBinding3 = videoDetailFragment.binding;
                    Intrinsics.checkNotNull(videoCardBinding3);
                    videoCardBinding3.secondIcon.setImageResource(R.drawable.ic_play);
                    break;
                } else {
                    videoDetailFragment.playVideo();
                    VideoCardBinding videoCardBinding4 = videoDetailFragment.binding;
                    Intrinsics.checkNotNull(videoCardBinding4);
                    videoCardBinding4.secondIcon.setImageResource(R.drawable.ic_pause);
                    break;
                }
            default:
                VideoDetailFragment videoDetailFragment2 = fragment;
                Intrinsics.checkNotNullParameter(videoDetailFragment2, "this$0");

                // muted starts false, matching the volume-up icon that initPlayer sets. When muted
                // is true, setVolume(100) gives full volume 1.0; when it is false, setVolume(0)
                // gives 0.0. Until VideoPreparedListener stores the MediaPlayer, setVolume changes
                // nothing, though the icon and the flag still flip.
                if (videoDetailFragment2.muted) {
                    videoDetailFragment2.setVolume(100);
                    VideoCardBinding videoCardBinding5 = videoDetailFragment2.binding;
                    Intrinsics.checkNotNull(videoCardBinding5);
                    videoCardBinding5.firstIcon.setImageResource(R.drawable.ic_volume_up);
                } else {
                    videoDetailFragment2.setVolume(0);
                    VideoCardBinding videoCardBinding6 = videoDetailFragment2.binding;
                    Intrinsics.checkNotNull(videoCardBinding6);
                    videoCardBinding6.firstIcon.setImageResource(R.drawable.ic_volume_off);
                }
                // The flag is flipped after the branch, so the test above always sees the old
                // state.
                videoDetailFragment2.muted = !videoDetailFragment2.muted;
                break;
        }
    }
}
