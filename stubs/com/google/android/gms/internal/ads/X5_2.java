// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class X5_2 {
    public Parcel Y() {
        return Parcel.obtain();
    }

    public Parcel N2(Parcel data, int code) {
        return Parcel.obtain();
    }
}
