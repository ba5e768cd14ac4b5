// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

import java.io.InputStream;

public class U5_2 {
    public static Parcelable.Creator CREATOR;
    public long u;
    public boolean w;

    public boolean d() {
        return false;
    }

    public InputStream b() {
        return null;
    }

    public long m() {
        return 0;
    }

    public long i() {
        return 0;
    }
}
