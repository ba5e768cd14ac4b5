package app.ui.videodetail;

import K5.p_2;

import V5.w_2;
import V5.x_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import n4.v0_2;

/**
 * Started on the background dispatcher by StartJobCoroutine; switches to the main thread and runs
 * ReloadCoroutine there, which calls initPlayer.
 */
public final class ReloadJobCoroutine extends D5.h implements p_2 {
    public int label;
    public final VideoDetailFragment fragment;

    public ReloadJobCoroutine(VideoDetailFragment videoDetailFragment, B5.d_2 continuation) {
        super(2, continuation);
        this.fragment = videoDetailFragment;
    }

    @Override
    public final B5.d_2 j(B5.d_2 continuation, Object obj) {
        return new ReloadJobCoroutine(this.fragment, continuation);
    }

    @Override // K5.p_2
    public final Object h(Object obj, Object obj2) {
        return ((ReloadJobCoroutine) j((B5.d_2) obj2, (w_2) obj)).m(x5.j_2.a);
    }

    @Override
    public final Object m(Object obj) {
        v0_2.i(obj);
        if (this.label == 0) {
            this.label = 1;
            Object result = x_2.s(a6.n_2.a, new ReloadCoroutine(this.fragment, null), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return x5.j_2.a;
    }
}
