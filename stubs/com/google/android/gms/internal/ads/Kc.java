// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Kc {
    public Kc(Context context, String adUnitId) {
    }

    public void b(Object request, Am callback) {
    }
}
