// Stand-in name: Glide's asset-path stream fetcher as the decompiled code names it (merged library code); hands on to StreamAssetPathFetcher.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class j_2 extends StreamAssetPathFetcher {
    public j_2(AssetManager assetManager, String assetPath, int kind) {
        super(assetManager, assetPath);
    }
}
