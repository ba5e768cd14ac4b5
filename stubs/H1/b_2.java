// Stand-in name: Glide's DrawableTransitionOptions as the decompiled code names it; the factory set in t is applied when the options are given to a request.
package H1;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class b_2 extends TransitionOptions<b_2, Drawable> {
    public TransitionFactory<? super Drawable> t;
}
