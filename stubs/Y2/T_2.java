// Measurement stand-in: a made-up measurement type touched by merged library code in VideoExtractTask; compile-only, no behaviour.
package Y2;

import java.util.concurrent.atomic.AtomicReference;

public class T_2 implements Runnable {
    public T_2(V0_2 service, AtomicReference reference, String first, String second, Object info) {
    }

    @Override
    public void run() {
    }
}
