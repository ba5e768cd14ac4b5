// Ads stand-in: made-up ads digest helper called by merged library code; no behaviour.
package r2;

public final class d_2 {
    public static String a(String text, String algorithm) {
        return null;
    }
}
