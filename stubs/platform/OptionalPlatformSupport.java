// Compile-only stand-in: the isSupported check of an OkHttp platform (OptionalPlatformSupport) called by the merged TLS classes; no behaviour.
package platform;

public final class OptionalPlatformSupport {
    private OptionalPlatformSupport() {
    }

    public static boolean isAvailable() {
        return false;
    }
}
