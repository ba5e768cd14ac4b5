// Measurement stand-in: a made-up measurement type touched by merged library code in VideoExtractTask; compile-only, no behaviour.
package G2;

import android.content.Context;

public class f_2 {
    public static f_2 b;

    public int c(Context context, int version) {
        return 0;
    }
}
