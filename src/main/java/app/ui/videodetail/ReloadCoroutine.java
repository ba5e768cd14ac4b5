package app.ui.videodetail;

import K5.p_2;

import V5.w_2;

import n4.v0_2;

/**
 * Calls initPlayer, which returns without doing anything when the binding is null, so a run after
 * the view is gone does nothing.
 */
public final class ReloadCoroutine extends D5.h implements p_2 {
    public final VideoDetailFragment fragment;

    public ReloadCoroutine(VideoDetailFragment videoDetailFragment, B5.d_2 continuation) {
        super(2, continuation);
        this.fragment = videoDetailFragment;
    }

    @Override
    public final B5.d_2 j(B5.d_2 continuation, Object obj) {
        return new ReloadCoroutine(this.fragment, continuation);
    }

    @Override // K5.p_2
    public final Object h(Object obj, Object obj2) {
        return ((ReloadCoroutine) j((B5.d_2) obj2, (w_2) obj)).m(x5.j_2.a);
    }

    @Override
    public final Object m(Object obj) {
        v0_2.i(obj);
        this.fragment.initPlayer();
        return x5.j_2.a;
    }
}
