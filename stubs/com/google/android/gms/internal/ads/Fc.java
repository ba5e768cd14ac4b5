// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Fc {
    public Fc(Context context, String adUnitId) {
    }

    public void b(Object request, Am callback) {
    }
}
