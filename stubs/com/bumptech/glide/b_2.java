// Stand-in name: Glide (with) as the decompiled code names it; hands on to Glide.with.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static k_2 d(Context context) {
        return new k_2(Glide.with(context));
    }
}
