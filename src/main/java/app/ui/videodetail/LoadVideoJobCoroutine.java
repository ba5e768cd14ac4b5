package app.ui.videodetail;

import K5.p_2;

import V5.w_2;
import V5.x_2;

import android.net.Uri;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import n4.v0_2;

/**
 * Started on the background dispatcher by LoadVideoCoroutine; switches to the main thread and runs
 * SetVideoUriCoroutine there, which hands the content URI to the VideoView.
 */
public final class LoadVideoJobCoroutine extends D5.h implements p_2 {
    public int label;
    public final VideoDetailFragment fragment;
    public final Uri uri;

    public LoadVideoJobCoroutine(VideoDetailFragment videoDetailFragment, Uri uri, B5.d_2 continuation) {
        super(2, continuation);
        this.fragment = videoDetailFragment;
        this.uri = uri;
    }

    @Override
    public final B5.d_2 j(B5.d_2 continuation, Object obj) {
        return new LoadVideoJobCoroutine(this.fragment, this.uri, continuation);
    }

    @Override // K5.p_2
    public final Object h(Object obj, Object obj2) {
        return ((LoadVideoJobCoroutine) j((B5.d_2) obj2, (w_2) obj)).m(x5.j_2.a);
    }

    @Override
    public final Object m(Object obj) {
        v0_2.i(obj);
        if (this.label == 0) {
            this.label = 1;
            Object result = x_2.s(a6.n_2.a, new SetVideoUriCoroutine(this.fragment, this.uri, null), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return x5.j_2.a;
    }
}
