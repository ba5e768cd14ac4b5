package app.ui.videodetail;

import L5.i_2;

import V5.F_2;
import V5.P_2;
import V5.x_2;

import android.app.Activity;
import android.content.Context;

import com.alnolor.ui.video_detail.VideoDetailActivity;

/**
 * One runnable serves three kinds. Kind 0 restarts the reload job. Kind 1 moves onto the
 * activity's UI thread and queues kind 2. Any other kind reloads the player when the pending flag
 * is set.
 */
public final class DetailRunnable implements Runnable {
    public final int kind;
    public final VideoDetailFragment fragment;

    public DetailRunnable(VideoDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VideoDetailFragment videoDetailFragment = fragment;
                i_2.f("this$0", videoDetailFragment);

                x_2.l(P_2.t, F_2.b, new StartJobCoroutine(videoDetailFragment, null), 2);
                break;
            case 1:
                VideoDetailFragment videoDetailFragment1 = fragment;
                i_2.f("this$0", videoDetailFragment1);

                Context context = videoDetailFragment1.context;
                if (context == null) {
                    i_2.l("contexts");
                    throw null;
                }
                ((Activity) context).runOnUiThread(new DetailRunnable(videoDetailFragment1, 2));
                break;
            default:
                VideoDetailFragment videoDetailFragment2 = fragment;
                i_2.f("this$0", videoDetailFragment2);

                // The flag is static and is cleared before initPlayer runs, so only the first
                // runnable to see it acts on it.
                if (VideoDetailActivity.Companion.isActive()) {
                    VideoDetailActivity.Companion.setActive(false);
                    videoDetailFragment2.initPlayer();
                    break;
                }
        }
    }
}
