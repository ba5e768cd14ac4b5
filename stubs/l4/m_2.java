// Crash-reporting stand-in: made-up Crashlytics breadcrumb-writing task built by merged library code; no behaviour.
package l4;

public class m_2 implements Runnable {
    public m_2(p_2 controller, long timestamp, String breadcrumb) {
    }

    @Override
    public void run() {
    }
}
