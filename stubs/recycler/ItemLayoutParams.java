// Compile-only stand-in: RecyclerView.LayoutParams (mInsetsDirty, mDecorInsets) as DelegatingHolder reads it.
package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean insetsDirty;
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
