// Stand-in name: material's RippleUtils (b = sanitizeRippleDrawableColor) as the merged material classes name it; hands on to it.
package x3;

import android.content.res.ColorStateList;

import com.google.android.material.ripple.RippleUtils;

public final class a_2 {
    private a_2() {
    }

    public static ColorStateList b(ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
