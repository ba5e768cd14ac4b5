package app.ui.videodetail;

import L5.i_2;

import V5.F_2;
import V5.P_2;
import V5.W_2;
import V5.e0_2;
import V5.j0_2;
import V5.x_2;

import app.databinding.VideoCardBinding;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.s_2;
import androidx.lifecycle.Y;

import java.io.File;

/**
 * One page of the video pager. It shows the file named by the "filePath" argument, with
 * play/pause, mute, seek and three share buttons.
 */
public final class VideoDetailFragment extends s_2 {
    public VideoCardBinding binding;
    public MediaPlayer mediaPlayer;
    public j0_2 progressJob;
    public W_2 loadJob;
    public W_2 reloadJob;
    public boolean muted;
    public Context context;
    public boolean resumePending;

    @Override
    public final void onAttach(final Context context) {
        i_2.f("context", context);
        super.onAttach(context);
        // Every later use of context throws while this field is null, so onAttach must run before
        // initPlayer or any share click.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        i_2.f("inflater", layoutInflater);

        final VideoDetailViewModel videoDetailViewModel = (VideoDetailViewModel) new A0.c_2((Y) this).z(VideoDetailViewModel.class);
        LayoutInflater inflater = getLayoutInflater();
        int bindingConstant = VideoCardBinding.sentinelId;
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        VideoCardBinding videoCardBinding = (VideoCardBinding) androidx.databinding.e.j0(inflater, 2131427396, viewGroup, false, null);
        this.binding = videoCardBinding;
        c1.m_2 builder = new c1.m_2();
        h2.d_2 request = new h2.d_2(builder);
        i_2.c(videoCardBinding);
        videoCardBinding.adView.loadAd(builder.build());

        // When the argument is missing, String.valueOf turns null into the text "null", and the
        // File then names a path called "null".
        String string = requireArguments().getString("filePath");
        final File file = new File(String.valueOf(string));
        file.length();
        Context context = this.context;
        if (context == null) {
            i_2.l("contexts");
            throw null;
        }
        com.bumptech.glide.k_2 requestManager = com.bumptech.glide.b_2.d(context);
        requestManager.getClass();
        // The thumbnail stays visible in thumbnailView until VideoPreparedListener hides it.
        com.bumptech.glide.h imageRequest = (com.bumptech.glide.h) new com.bumptech.glide.h(requestManager.t, requestManager, Drawable.class, requestManager.u).C(file).f(y1.k_2.d);
        H1.b_2 options = new H1.b_2();
        options.t = new p1.c_2(17, false);
        com.bumptech.glide.h thumbnailRequest = imageRequest.D(options);
        VideoCardBinding videoCardBinding2 = this.binding;
        i_2.c(videoCardBinding2);
        thumbnailRequest.B(videoCardBinding2.thumbnailView);
        Looper myLooper = Looper.getMainLooper();
        // Posted rather than run inline, so it runs after onCreateView returns and binding is already set
        // when initPlayer checks it.
        new Handler(myLooper).post(new DetailRunnable(this, 1));

        VideoCardBinding videoCardBinding3 = this.binding;
        i_2.c(videoCardBinding3);
        // thirdCard, firstCard and secondCard map to shareFile buttons 1, 2 and 3 in that order.
        videoCardBinding3.thirdCard.setOnClickListener(new ShareClickListener(videoDetailViewModel, this, file, 0));

        VideoCardBinding videoCardBinding4 = this.binding;
        i_2.c(videoCardBinding4);
        videoCardBinding4.firstCard.setOnClickListener(new ShareClickListener(videoDetailViewModel, this, file, 1));

        VideoCardBinding videoCardBinding5 = this.binding;
        i_2.c(videoCardBinding5);
        videoCardBinding5.secondCard.setOnClickListener(new ShareClickListener(this, videoDetailViewModel, file));
        VideoCardBinding videoCardBinding6 = this.binding;
        i_2.c(videoCardBinding6);
        View root = videoCardBinding6.getRoot();
        i_2.e("binding!!.root", root);
        return root;
    }

    @Override // androidx.fragment.app.s_2
    public final void onDestroy() {
        // The null checks let this run even when onCreateView never created a binding.
        super.onDestroy();
        VideoCardBinding videoCardBinding = this.binding;
        if (videoCardBinding != null) {
            VideoView videoView = videoCardBinding.videoView;
            if (videoView != null) {
                videoView.stopPlayback();
            }
        }
    }

    @Override // androidx.fragment.app.s_2
    public final void onPause() {
        super.onPause();
        VideoCardBinding videoCardBinding = this.binding;
        if (videoCardBinding != null) {
            VideoView videoView = videoCardBinding.videoView;
            if (videoView != null) {
                videoView.pause();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        VideoCardBinding videoCardBinding = this.binding;
        if (videoCardBinding != null) {
            VideoView videoView = videoCardBinding.videoView;
            if (videoView != null) {
                videoView.resume();
            }
        }
        // Set by the third share button and cleared only here.
        if (this.resumePending) {
            this.resumePending = false;
        }
    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        // On becoming visible with a view, the reload job is restarted on the UI thread. On
        // hiding, both jobs get e(null) and playback stops.
        super.setUserVisibleHint(visible);
        if (visible) {
            if (this.binding != null) {
                Context context = this.context;
                if (context == null) {
                    i_2.l("contexts");
                    throw null;
                }
                ((Activity) context).runOnUiThread(new DetailRunnable(this, 0));
            }
        } else {
            W_2 loadJob = this.loadJob;
            if (loadJob != null) {
                loadJob.e(null);
            }
            W_2 reloadJob = this.reloadJob;
            if (reloadJob != null) {
                reloadJob.e(null);
            }
            VideoCardBinding videoCardBinding = this.binding;
            if (videoCardBinding != null) {
                VideoView videoView = videoCardBinding.videoView;
                if (videoView != null) {
                    videoView.stopPlayback();
                }
            }
        }
    }

    /**
     * The isPlaying guard stops repeated calls from starting a second progress job. Any earlier
     * progressJob gets e(null) before the new one is stored.
     */
    public final void playVideo() {
        VideoCardBinding videoCardBinding = this.binding;
        i_2.c(videoCardBinding);
        if (!videoCardBinding.videoView.isPlaying()) {
            VideoCardBinding videoCardBinding2 = this.binding;
            i_2.c(videoCardBinding2);
            videoCardBinding2.videoView.start();
            e0_2 job = this.progressJob;
            if (job != null) {
                job.e(null);
            }
            c6.d_2 dispatcher = F_2.a;
            this.progressJob = x_2.l(x_2.a(a6.n_2.a), null, new ProgressUpdateCoroutine(this, null), 3);
        }
    }

    public final void initPlayer() {
        // Does nothing without a binding, so late callers are tolerated.
        if (this.binding != null) {
            String string = requireArguments().getString("filePath");
            File file = new File(String.valueOf(string));
            Context context = this.context;
            if (context == null) {
                i_2.l("contexts");
                throw null;
            }
            // The authority is the package name plus ".fileProvider", the same string shareFile
            // builds.
            Uri parse = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", file);
            x_2.l(P_2.t, F_2.b, new LoadVideoCoroutine(this, parse, null), 2);
            VideoCardBinding videoCardBinding = this.binding;
            i_2.c(videoCardBinding);
            // Resets both icons to the resources the listeners set for the unmuted and playing
            // states.
            videoCardBinding.firstIcon.setImageResource(2131165353);
            VideoCardBinding videoCardBinding2 = this.binding;
            i_2.c(videoCardBinding2);
            videoCardBinding2.secondIcon.setImageResource(2131165394);
            VideoCardBinding videoCardBinding3 = this.binding;
            i_2.c(videoCardBinding3);
            videoCardBinding3.seekBar.setOnSeekBarChangeListener(new SeekListener(this));
            VideoCardBinding videoCardBinding4 = this.binding;
            i_2.c(videoCardBinding4);
            videoCardBinding4.secondIcon.setOnClickListener(new PlaybackClickListener(this, 0));
            VideoCardBinding videoCardBinding5 = this.binding;
            i_2.c(videoCardBinding5);
            videoCardBinding5.firstIcon.setOnClickListener(new PlaybackClickListener(this, 1));
        }
    }

    // Maps a 0..100 percentage onto a logarithmic volume curve.
    public final void setVolume(int percent) {
        // For example: 100 gives remaining 0, skips the log and yields volume 1.0. 50 gives 1 −
        // ln50/ln100 ≈ 1 − 0.85 = 0.15. 0 gives 1 − 1 = 0. Any value above 100 also yields 1.0.
        int remaining = 100 - percent;
        double logRemaining = 0.0d;
        if (remaining > 0) {
            logRemaining = Math.log(remaining);
        }
        float log = (float) (1 - (logRemaining / Math.log(100.0d)));
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Before the player is prepared, mediaPlayer is null and the call changes nothing.
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(log, log);
        }
    }
}
