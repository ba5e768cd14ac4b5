// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package r2;

public final class g_2 {
    public static void g(String message, Throwable error) {
    }
}
