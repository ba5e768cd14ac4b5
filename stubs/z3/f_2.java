// Compile-only stand-in: material's MaterialShapeDrawable state as the merged material classes name it (k = strokeWidth, d = strokeColor); no behaviour.
package z3;

import android.content.res.ColorStateList;

public final class f_2 {
    public float k;
    public ColorStateList d;
}
