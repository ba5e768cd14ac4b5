// Ads stand-in: the ads JavaScript session bridge (holds the session service).
package com.google.android.gms.internal.ads;

public class fm {
    public Object u;
}
