// Stand-in name: material's MaterialColors (l = getColor(View, attr)) as the merged material classes name it; hands on to it.
package L2;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class b_2 {
    private b_2() {
    }

    public static int l(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }
}
