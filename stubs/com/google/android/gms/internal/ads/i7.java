// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package com.google.android.gms.internal.ads;

public final class i7 {
    public static f7 r9;
    public static f7 za;
}
