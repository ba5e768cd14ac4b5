// Ads stand-in: made-up ads logger state read by merged library code; no behaviour.
package r2;

public final class f_2 {
    public static Object b;
}
