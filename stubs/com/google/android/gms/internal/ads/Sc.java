// Ads stand-in: the ads OMID session service; starts nothing.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class Sc {
    public final HashMap v = new HashMap();

    public static void m(Sc service, String adSessionId) {
    }
}
