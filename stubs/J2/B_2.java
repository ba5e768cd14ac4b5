// Measurement stand-in: a made-up measurement type touched by merged library code in VideoExtractTask; compile-only, no behaviour.
package J2;

public final class B_2 {
    public static void h(Object value) {
    }
}
