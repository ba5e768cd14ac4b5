// Stand-in name: Glide's RequestBuilder as the decompiled code names it (C load, f diskCacheStrategy, k override, D transition, B into); a real RequestBuilder on the real RequestManager.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ViewTarget;

public final class h extends RequestBuilder<Drawable> {
    public h(Glide glide, k_2 requestManager, Class<Drawable> transcodeClass, Context context) {
        super(glide, requestManager.manager, transcodeClass, context);
    }

    public h C(Object model) {
        return (h) load(model);
    }

    public h f(DiskCacheStrategy strategy) {
        return (h) diskCacheStrategy(strategy);
    }

    public h k(int width, int height) {
        return (h) override(width, height);
    }

    public h D(H1.b_2 options) {
        return (h) transition(options.transition(options.t));
    }

    public ViewTarget<ImageView, Drawable> B(ImageView view) {
        return into(view);
    }
}
