// Compile-only stand-in: Glide's MultiModelLoaderFactory passed to a loader factory.
package loaders;

public class LoaderRegistry {
}
