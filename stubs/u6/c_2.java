// Compile-only stand-in: the made-up name of retrofit2.Call, as passed to the merged callbacks.
package u6;

public interface c_2<T> {
}
