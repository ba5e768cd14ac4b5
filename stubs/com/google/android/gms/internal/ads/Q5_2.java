// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Q5_2 {
    public Q5_2(Context context, String adUnitId, Object request, j2.a_2 callback) {
    }

    public void e() {
    }
}
