// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Vf {
    public Context a;
    public Kb h;
    public Kb i;
}
