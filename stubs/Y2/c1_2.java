// Measurement stand-in: a made-up measurement type touched by merged library code in VideoExtractTask; compile-only, no behaviour.
package Y2;

import com.google.android.gms.internal.measurement.U_2;

public class c1_2 implements Runnable {
    public c1_2(V0_2 service, String first, String second, Object info, U_2 request, int kind) {
    }

    @Override
    public void run() {
    }
}
