// Compile-only stand-in: Glide's AssetUriLoader.AssetFetcherFactory (buildFetcher) as DelegatingHolder implements it.
package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface AssetStreamOpener {
    DataFetcher openAssetStream(AssetManager assetManager, String assetPath);
}
