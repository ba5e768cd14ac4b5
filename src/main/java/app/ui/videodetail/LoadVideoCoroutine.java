package app.ui.videodetail;

import K5.p_2;

import V5.F_2;
import V5.W_2;
import V5.w_2;
import V5.x_2;

import android.net.Uri;

import n4.v0_2;

public final class LoadVideoCoroutine extends D5.h implements p_2 {
    public Object taskValue;
    public final VideoDetailFragment fragment;
    public final Uri uri;

    public LoadVideoCoroutine(VideoDetailFragment videoDetailFragment, Uri uri, B5.d_2 continuation) {
        super(2, continuation);
        this.fragment = videoDetailFragment;
        this.uri = uri;
    }

    @Override
    public final B5.d_2 j(B5.d_2 continuation, Object obj) {
        LoadVideoCoroutine loadVideoCoroutine = new LoadVideoCoroutine(this.fragment, this.uri, continuation);
        // Stored so that m can use it as the scope for the nested load job.
        loadVideoCoroutine.taskValue = obj;
        return loadVideoCoroutine;
    }

    @Override // K5.p_2
    public final Object h(Object obj, Object obj2) {
        return ((LoadVideoCoroutine) j((B5.d_2) obj2, (w_2) obj)).m(x5.j_2.a);
    }

    @Override
    public final Object m(Object obj) {
        v0_2.i(obj);
        w_2 scope = (w_2) this.taskValue;
        VideoDetailFragment videoDetailFragment = this.fragment;
        W_2 job = videoDetailFragment.loadJob;
        // The earlier loadJob gets e(null) before the new one is stored, so the field holds only
        // the newest job.
        if (job != null) {
            job.e(null);
        }
        videoDetailFragment.loadJob = x_2.l(scope, F_2.b, new LoadVideoJobCoroutine(videoDetailFragment, this.uri, null), 2);
        return x5.j_2.a;
    }
}
