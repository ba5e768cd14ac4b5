// Compile-only stand-in: material's MaterialShapeDrawable as the merged material classes name it (k = initializeElevationOverlay, m = setElevation, t = drawableState); draws nothing.
package z3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class g_2 extends Drawable implements t_2 {
    public final f_2 t = new f_2();

    /**
     * The model is ignored here, whereas MaterialShapeDrawable keeps and draws it.
     */
    public g_2(j_2 shapeAppearanceModel) {
    }

    public void k(Context context) {
    }

    public void m(float elevation) {
    }

    @Override
    public void setShapeAppearanceModel(j_2 shapeAppearanceModel) {
    }

    @Override
    public boolean onStateChange(int[] state) {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
