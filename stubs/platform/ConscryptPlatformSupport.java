// Compile-only stand-in: the isSupported check of an OkHttp platform (ConscryptPlatformSupport) called by the merged TLS classes; no behaviour.
package platform;

public final class ConscryptPlatformSupport {
    private ConscryptPlatformSupport() {
    }

    public static boolean isAvailable() {
        // Fixed false; OkHttp's check probes for Conscrypt.
        return false;
    }
}
