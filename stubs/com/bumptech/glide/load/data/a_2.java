// Stand-in name: Glide's local-uri stream fetcher as the decompiled code names it (merged library code); hands on to StreamLocalUriFetcher.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class a_2 extends StreamLocalUriFetcher {
    public a_2(ContentResolver resolver, Uri uri, int kind) {
        super(resolver, uri);
    }
}
