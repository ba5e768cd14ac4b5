// Stand-in name: appcompat's TintTypedArray as g.c_2 (l = obtainStyledAttributes, g = getDrawable, n = recycle); hands on to it.
package g;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

public final class c_2 {
    private final TintTypedArray array;

    private c_2(TintTypedArray array) {
        this.array = array;
    }

    public static c_2 l(Context context, AttributeSet set, int[] attrs) {
        return new c_2(TintTypedArray.obtainStyledAttributes(context, set, attrs));
    }

    public Drawable g(int index) {
        return array.getDrawable(index);
    }

    public void n() {
        array.recycle();
    }
}
