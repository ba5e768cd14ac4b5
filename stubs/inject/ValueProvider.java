// Compile-only stand-in: javax.inject.Provider as DelegatingHolder implements it.
package inject;

public interface ValueProvider {
    Object get();
}
