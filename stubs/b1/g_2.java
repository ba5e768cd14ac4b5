// Ads stand-in: a made-up ads type touched by merged library code; compile-only, no behaviour.
package b1;

public class g_2 {
    public Object w;
}
