// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package com.google.android.gms.internal.ads;

import java.io.InputStream;
import java.io.PushbackInputStream;

public class Z5_2 extends PushbackInputStream {
    public Z5_2(Js owner, InputStream stream) {
        super(stream);
    }
}
