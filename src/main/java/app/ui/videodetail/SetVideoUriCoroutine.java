package app.ui.videodetail;

import K5.p_2;

import L5.i_2;

import V5.w_2;

import app.databinding.VideoCardBinding;

import android.net.Uri;
import android.widget.VideoView;

import n4.v0_2;

/**
 * Points the VideoView at the content URI and attaches the listener that finishes setup and starts
 * playback.
 */
public final class SetVideoUriCoroutine extends D5.h implements p_2 {
    public final VideoDetailFragment fragment;
    public final Uri uri;

    public SetVideoUriCoroutine(VideoDetailFragment videoDetailFragment, Uri videoURI, B5.d_2 continuation) {
        super(2, continuation);
        this.fragment = videoDetailFragment;
        this.uri = videoURI;
    }

    @Override
    public final B5.d_2 j(B5.d_2 continuation, Object obj) {
        // Each call builds a fresh instance, and the second argument is dropped.
        return new SetVideoUriCoroutine(this.fragment, this.uri, continuation);
    }

    @Override // K5.p_2
    public final Object h(Object obj, Object obj2) {
        // Mind the argument order: obj2 is the continuation and obj is the w_2 handed to j.
        return ((SetVideoUriCoroutine) j((B5.d_2) obj2, (w_2) obj)).m(x5.j_2.a);
    }

    @Override
    public final Object m(Object obj) {
        v0_2.i(obj);
        final VideoDetailFragment videoDetailFragment = this.fragment;
        VideoCardBinding videoCardBinding = videoDetailFragment.binding;
        i_2.c(videoCardBinding);
        Uri videoURI = this.uri;
        VideoView videoView = videoCardBinding.videoView;
        videoView.setVideoURI(videoURI);
        videoView.setOnPreparedListener(new VideoPreparedListener(videoDetailFragment));
        return x5.j_2.a;
    }
}
