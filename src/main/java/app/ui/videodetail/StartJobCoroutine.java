package app.ui.videodetail;

import K5.p_2;

import V5.F_2;
import V5.W_2;
import V5.w_2;
import V5.x_2;

import n4.v0_2;

/**
 * Replaces reloadJob with a ReloadJobCoroutine launched from the scope kept in taskValue.
 */
public final class StartJobCoroutine extends D5.h implements p_2 {
    public Object taskValue;
    public final VideoDetailFragment fragment;

    public StartJobCoroutine(VideoDetailFragment videoDetailFragment, B5.d_2 continuation) {
        super(2, continuation);
        this.fragment = videoDetailFragment;
    }

    @Override
    public final B5.d_2 j(B5.d_2 continuation, Object obj) {
        StartJobCoroutine startJobCoroutine = new StartJobCoroutine(this.fragment, continuation);
        startJobCoroutine.taskValue = obj;
        return startJobCoroutine;
    }

    @Override // K5.p_2
    public final Object h(Object obj, Object obj2) {
        return ((StartJobCoroutine) j((B5.d_2) obj2, (w_2) obj)).m(x5.j_2.a);
    }

    @Override
    public final Object m(Object obj) {
        v0_2.i(obj);
        w_2 scope = (w_2) this.taskValue;
        VideoDetailFragment videoDetailFragment = this.fragment;
        W_2 job = videoDetailFragment.reloadJob;
        // The old reloadJob gets e(null) first, so repeated starts leave only the newest job in
        // the field.
        if (job != null) {
            job.e(null);
        }
        videoDetailFragment.reloadJob = x_2.l(scope, F_2.b, new ReloadJobCoroutine(videoDetailFragment, null), 2);
        return x5.j_2.a;
    }
}
