// Analytics stand-in: the Firebase component Provider (get) DelegatingHolder reads the transport from.
package providers;

public interface InstanceProvider {
    Object get();
}
