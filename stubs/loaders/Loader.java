// Compile-only stand-in: Glide's ModelLoader as the merged loader factories in DelegatingHolder return it.
package loaders;

public interface Loader {
}
