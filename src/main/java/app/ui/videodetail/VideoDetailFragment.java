/*
 * Pager page that shows and plays one local video whose path arrives in the "filePath" argument.
 * onAttach stores the context. onCreateView then inflates the card, loads a banner ad and the
 * thumbnail, wires three share cards and posts a DetailRunnable chain that ends in initPlayer.
 * initPlayer builds a content URI, launches LoadVideoCoroutine on IO, and sets icons and the seek
 * and playback listeners; VideoPreparedListener later stores the MediaPlayer and calls playVideo.
 * The binding, jobs and flags are public fields that the listener and coroutine classes read and
 * replace, and pager visibility changes restart or cancel that work.
 */
package app.ui.videodetail;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import app.databinding.VideoCardBinding;

import com.alnolor.R;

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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.io.File;

public final class VideoDetailFragment extends Fragment {
    /**
     * Set in onCreateView. Listeners and coroutines assert it with checkNotNull, so they must run
     * after that point.
     */
    public VideoCardBinding binding;
    /**
     * Stored by VideoPreparedListener once the video is prepared; it is null before that, and
     * setVolume then does nothing.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Progress updater started by playVideo; each start cancels the previous one.
     */
    public Job progressJob;
    /**
     * Set by LoadVideoCoroutine, which first cancels the previous value; cancelled when the page
     * is hidden.
     */
    public Job loadJob;
    /**
     * Set by StartJobCoroutine in the same cancel-then-replace way, and also cancelled on hide.
     */
    public Job reloadJob;
    /**
     * Starts false; PlaybackClickListener flips it after each mute click.
     */
    public boolean muted;
    public Context context;
    /**
     * Raised by the second share card before sharing and lowered in onResume.
     */
    public boolean resumePending;

    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Every later use of context throws while this field is null, so onAttach must run before
        // initPlayer or any share click.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // Scoped to this fragment, so each page gets its own view model instance.
        final VideoDetailViewModel videoDetailViewModel = new ViewModelProvider(this).get(VideoDetailViewModel.class);
        LayoutInflater inflater = getLayoutInflater();
        // attachToParent is false because the fragment system attaches the returned root to the
        // container itself.
        VideoCardBinding videoCardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_detail, viewGroup, false, null);
        this.binding = videoCardBinding;
        c1.m_2 builder = new c1.m_2();
        h2.d_2 request = new h2.d_2(builder);
        Intrinsics.checkNotNull(videoCardBinding);
        videoCardBinding.adView.loadAd(builder.build());

        // String.valueOf turns a missing argument into the text "null", so a missing path gives
        // File("null") rather than an exception.
        String filePath = requireArguments().getString("filePath");
        final File file = new File(String.valueOf(filePath));
        file.length();
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contexts");
            throw null;
        }
        RequestManager requestManager = Glide.with(context);
        requestManager.getClass();
        // Glide loads the file into the thumbnail view, and DiskCacheStrategy.RESOURCE caches only
        // the decoded result on disk, not the source data.
        RequestBuilder<Drawable> imageRequest = requestManager.as(Drawable.class).load(file).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        DrawableTransitionOptions options = new DrawableTransitionOptions();
        // A 17 ms cross-fade with cross-fade disabled: the new image fades in without fading out
        // whatever was shown before.
        options.crossFade(new DrawableCrossFadeFactory.Builder(17).setCrossFadeEnabled(false).build());
        RequestBuilder<Drawable> thumbnailRequest = imageRequest.transition(options);
        VideoCardBinding videoCardBinding2 = this.binding;
        Intrinsics.checkNotNull(videoCardBinding2);
        thumbnailRequest.into(videoCardBinding2.thumbnailView);
        Looper mainLooper = Looper.getMainLooper();
        // Posted rather than run inline, so it runs after onCreateView returns and binding is already set
        // when initPlayer checks it.
        new Handler(mainLooper).post(new DetailRunnable(this, 1));

        VideoCardBinding videoCardBinding3 = this.binding;
        Intrinsics.checkNotNull(videoCardBinding3);
        // The third card shares with target code 1, the first card with code 2, and the second
        // card with code 3 after raising resumePending.
        videoCardBinding3.thirdCard.setOnClickListener(new ShareClickListener(videoDetailViewModel, this, file, 0));

        VideoCardBinding videoCardBinding4 = this.binding;
        Intrinsics.checkNotNull(videoCardBinding4);
        videoCardBinding4.firstCard.setOnClickListener(new ShareClickListener(videoDetailViewModel, this, file, 1));

        VideoCardBinding videoCardBinding5 = this.binding;
        Intrinsics.checkNotNull(videoCardBinding5);
        videoCardBinding5.secondCard.setOnClickListener(new ShareClickListener(this, videoDetailViewModel, file));
        VideoCardBinding videoCardBinding6 = this.binding;
        Intrinsics.checkNotNull(videoCardBinding6);
        View root = videoCardBinding6.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        // The null checks let this run even when onCreateView never created a binding.
        super.onDestroy();
        // stopPlayback releases the VideoView's player.
        VideoCardBinding videoCardBinding = this.binding;
        if (videoCardBinding != null) {
            VideoView videoView = videoCardBinding.videoView;
            if (videoView != null) {
                videoView.stopPlayback();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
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
        // Clearing the flag is the only thing this class does with it on resume.
        if (this.resumePending) {
            this.resumePending = false;
        }
    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        // On becoming visible with a view, the reload job is restarted on the UI thread. On
        // hiding, both jobs get cancel(null) and playback stops.
        super.setUserVisibleHint(visible);
        if (visible) {
            if (this.binding != null) {
                Context context = this.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contexts");
                    throw null;
                }
                ((Activity) context).runOnUiThread(new DetailRunnable(this, 0));
            }
        } else {
            Job loadJob = this.loadJob;
            if (loadJob != null) {
                loadJob.cancel(null);
            }
            Job reloadJob = this.reloadJob;
            if (reloadJob != null) {
                reloadJob.cancel(null);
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
     * progressJob gets cancel(null) before the new one is stored.
     */
    public final void playVideo() {
        VideoCardBinding videoCardBinding = this.binding;
        Intrinsics.checkNotNull(videoCardBinding);
        if (!videoCardBinding.videoView.isPlaying()) {
            VideoCardBinding videoCardBinding2 = this.binding;
            Intrinsics.checkNotNull(videoCardBinding2);
            videoCardBinding2.videoView.start();
            Job job = this.progressJob;
            if (job != null) {
                job.cancel(null);
            }
            // Launched in a fresh Main-dispatcher scope that is not tied to the fragment, so
            // progressJob is the only handle this code keeps for cancelling it.
            this.progressJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressUpdateCoroutine(this, null));
        }
    }

    public final void initPlayer() {
        // Does nothing until onCreateView has set binding, because DetailRunnable and
        // ReloadCoroutine can call it at other times.
        if (this.binding != null) {
            String filePath = requireArguments().getString("filePath");
            File file = new File(String.valueOf(filePath));
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contexts");
                throw null;
            }
            // getUriForFile needs a FileProvider declared with this authority whose paths cover
            // the file; otherwise it throws IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", file);
            // The view setup below runs right away while the video load continues on IO.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadVideoCoroutine(this, contentUri, null));
            VideoCardBinding videoCardBinding = this.binding;
            Intrinsics.checkNotNull(videoCardBinding);
            // Icons are reset to the unmuted, playing state that VideoPreparedListener's autoplay
            // produces.
            videoCardBinding.firstIcon.setImageResource(R.drawable.ic_volume_up);
            VideoCardBinding videoCardBinding2 = this.binding;
            Intrinsics.checkNotNull(videoCardBinding2);
            videoCardBinding2.secondIcon.setImageResource(R.drawable.ic_pause);
            VideoCardBinding videoCardBinding3 = this.binding;
            Intrinsics.checkNotNull(videoCardBinding3);
            videoCardBinding3.seekBar.setOnSeekBarChangeListener(new SeekListener(this));
            VideoCardBinding videoCardBinding4 = this.binding;
            Intrinsics.checkNotNull(videoCardBinding4);
            // The second icon toggles play and pause and the first toggles mute; both handlers
            // need binding to be set.
            videoCardBinding4.secondIcon.setOnClickListener(new PlaybackClickListener(this, 0));
            VideoCardBinding videoCardBinding5 = this.binding;
            Intrinsics.checkNotNull(videoCardBinding5);
            videoCardBinding5.firstIcon.setOnClickListener(new PlaybackClickListener(this, 1));
        }
    }

    // Maps a 0..100 percentage onto a logarithmic volume curve.
    public final void setVolume(int percent) {
        // Worked values: percent 100 gives remaining 0, so the log is taken as 0 and the volume is
        // 1.0. Percent 0 gives log(100)/log(100) = 1, so the volume is 0.0. Percent 50 gives 1 -
        // 3.912/4.605 ≈ 0.15. Any percent above 100 makes remaining negative, which also yields
        // 1.0.
        int remaining = 100 - percent;
        double logRemaining = 0.0d;
        if (remaining > 0) {
            logRemaining = Math.log(remaining);
        }
        float volume = (float) (1 - (logRemaining / Math.log(100.0d)));
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // The same volume goes to the left and right channels.
            mediaPlayer.setVolume(volume, volume);
        }
    }
}
