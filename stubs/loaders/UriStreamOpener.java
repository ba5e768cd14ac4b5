// Compile-only stand-in: Glide's UriLoader.LocalUriFetcherFactory (build) as DelegatingHolder implements it.
package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface UriStreamOpener {
    DataFetcher openContentStream(Uri uri);
}
