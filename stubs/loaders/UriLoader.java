// Compile-only stand-in: Glide's UriLoader.
package loaders;

public final class UriLoader implements Loader {
    public UriLoader(UriStreamOpener opener) {
    }
}
