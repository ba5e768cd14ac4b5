// Compile-only stand-in: the availability flag of an OkHttp platform (OptionalPlatform) read by the merged TLS classes; no behaviour.
package platform;

public final class OptionalPlatform {
    public static boolean available;

    private OptionalPlatform() {
    }
}
