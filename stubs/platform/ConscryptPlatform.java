// Compile-only stand-in: the availability flag of an OkHttp platform (ConscryptPlatform) read by the merged TLS classes; no behaviour.
package platform;

public final class ConscryptPlatform {
    public static boolean available;

    private ConscryptPlatform() {
    }
}
