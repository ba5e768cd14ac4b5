// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package x2;

import com.google.android.gms.internal.ads.Jl;

import java.util.ArrayDeque;

public class p_2 {
    public void c(Jl source, ArrayDeque queue, String label) {
    }
}
