// Ads stand-in: an ads OMID session; finishing does nothing.
package com.google.android.gms.internal.ads;

public class Jt {
    public void a() {
    }
}
