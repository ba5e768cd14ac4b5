// Measurement stand-in: a made-up measurement type touched by merged library code in VideoExtractTask; compile-only, no behaviour.
package Y2;

import android.content.Context;

public class k0_2 {
    public Context t;

    public V0_2 r() {
        return null;
    }
}
