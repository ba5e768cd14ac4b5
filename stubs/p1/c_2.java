// Stand-in name: Glide's DrawableCrossFadeFactory (duration, cross-fade enabled) as the decompiled code names it.
package p1;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class c_2 extends DrawableCrossFadeFactory {
    public c_2(int duration, boolean crossFadeEnabled) {
        super(duration, crossFadeEnabled);
    }
}
