// Compile-only stand-in: Glide's ModelLoaderFactory (build) as DelegatingHolder implements it.
package loaders;

public interface LoaderFactory {
    Loader createLoader(LoaderRegistry registry);
}
