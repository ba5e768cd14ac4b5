// Stand-in name: androidx ContextCompat (getColor) as the decompiled code names it; hands on to it.
package E;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
