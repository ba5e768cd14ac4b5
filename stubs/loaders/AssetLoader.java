// Compile-only stand-in: Glide's AssetUriLoader.
package loaders;

import android.content.res.AssetManager;

public final class AssetLoader implements Loader {
    /**
     * Ignores all its arguments, unlike Glide's AssetUriLoader, which stores the asset manager and
     * fetcher factory.
     */
    public AssetLoader(AssetManager assetManager, int kind, AssetStreamOpener opener) {
    }
}
