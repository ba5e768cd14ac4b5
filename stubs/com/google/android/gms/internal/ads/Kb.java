// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Kb {
    public static Kb a(Context context) {
        return new Kb();
    }

    public static Kb e(Context context) {
        return new Kb();
    }

    public void b(String label, Throwable error) {
    }
}
