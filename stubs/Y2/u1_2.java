// Measurement stand-in: a made-up measurement type touched by merged library code in VideoExtractTask; compile-only, no behaviour.
package Y2;

import android.os.Bundle;

public class u1_2 {
    public u1_2 X() {
        return null;
    }

    public Object F(String name, Bundle params, String origin, long time, boolean flag) {
        return null;
    }

    public void e() {
    }

    public void o(Object event, String origin) {
    }
}
