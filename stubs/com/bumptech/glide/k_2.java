// Stand-in name: Glide's RequestManager as the decompiled code names it (t = glide, u = context, k = clear); holds the real RequestManager from Glide.with.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.target.Target;

public final class k_2 {
    public final RequestManager manager;
    public final Glide t;
    public final Context u;

    k_2(RequestManager manager) {
        this.manager = manager;
        this.t = manager.glide;
        this.u = manager.context;
    }

    public void k(Target<?> target) {
        manager.clear(target);
    }
}
