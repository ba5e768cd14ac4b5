// Compile-only stand-in: a Glide model loader built around a merged holder (DelegatingHolder's other loader factory kinds).
package streamloaders;

import helpers.SharedHolder;
import loaders.Loader;

public final class WrappedLoader implements Loader {
    public WrappedLoader(SharedHolder holder) {
    }
}
