// Compile-only stand-in: RecyclerView.LayoutManager as DelegatingHolder's merged callbacks reach it.
package recycler;

import android.view.View;

public class LayoutController {
    public int size;

    public View getChildAt(int index) {
        // Always null; LayoutManager returns the child at that index.
        return null;
    }

    public int getStartPadding() {
        return 0;
    }

    public int getEndPadding() {
        return 0;
    }

    public void onItemsAdded(int positionStart, int itemCount) {
    }

    public void onItemsRemoved(int positionStart, int itemCount) {
    }

    public void onItemsUpdated(int positionStart, int itemCount) {
    }

    public void onItemsMoved(int from, int to) {
    }
}
