// Ads stand-in: the ads logger; error logs go to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class H_2 {
    private H_2() {
    }

    public static void q(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
