// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public class a6_2 {
    public a6_2(InputStream stream, long length, long offset, boolean flag, long time) {
    }
}
