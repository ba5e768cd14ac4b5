// Measurement stand-in: a made-up measurement type touched by merged library code in VideoExtractTask; compile-only, no behaviour.
package b1;

public class j_2 {
    public Object u;
}
