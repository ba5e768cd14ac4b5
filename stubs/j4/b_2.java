// Crash-reporting stand-in: the made-up name of a Crashlytics breadcrumb source, implemented by merged library code; no behaviour.
package j4;

public interface b_2 {
    void f(l4.p_2 handler);
}
