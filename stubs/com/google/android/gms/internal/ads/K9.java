// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class K9 {
    public K9(Context context, String adUnitId) {
    }

    public void c(Object request, j2.a_2 callback) {
    }
}
