/*
 * Small task that a handler or the UI thread runs, where kind picks one of three steps for a
 * VideoDetailFragment. Kind 1 is posted from onCreateView; it hops onto the activity's UI thread
 * and queues kind 2. Kind 2 runs initPlayer when VideoDetailActivity's active flag is raised. Kind
 * 0 is queued by setUserVisibleHint and launches a StartJobCoroutine on the IO dispatcher to
 * replace the fragment's reload job.
 */
package app.ui.videodetail;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import android.app.Activity;
import android.content.Context;

import com.alnolor.ui.video_detail.VideoDetailActivity;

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
                Intrinsics.checkNotNullParameter(videoDetailFragment, "this$0");

                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartJobCoroutine(videoDetailFragment, null));
                break;
            case 1:
                VideoDetailFragment videoDetailFragment1 = fragment;
                Intrinsics.checkNotNullParameter(videoDetailFragment1, "this$0");

                // The context is cast to Activity below, so the attached context must be one, or
                // this branch fails with a ClassCastException.
                Context context = videoDetailFragment1.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contexts");
                    throw null;
                }
                ((Activity) context).runOnUiThread(new DetailRunnable(videoDetailFragment1, 2));
                break;
            // Kind 2, and any value other than 0 and 1, lands here.
            default:
                VideoDetailFragment videoDetailFragment2 = fragment;
                Intrinsics.checkNotNullParameter(videoDetailFragment2, "this$0");

                // The flag is cleared before initPlayer runs, so a repeat of this branch does
                // nothing until something raises the flag again.
                if (VideoDetailActivity.Companion.isActive()) {
                    VideoDetailActivity.Companion.setActive(false);
                    videoDetailFragment2.initPlayer();
                    break;
                }
        }
    }
}
