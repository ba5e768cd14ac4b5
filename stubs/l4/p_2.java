// Crash-reporting stand-in: made-up Crashlytics breadcrumb-handler/core/worker chain read by merged library code; compile-only, no behaviour.
package l4;

public class p_2 {
    public p_2 a;
    public p_2 g;
    public p_2 e_2;
    public long d;

    public void b(Runnable task) {
    }
}
