// Compile-only stand-in: the package-private internals of androidx RecyclerView (mChildHelper, mRecycler, mState, mLayout, getChildViewHolderInt) that DelegatingHolder's merged AdapterHelper callback reaches; nothing runs it.
package recycler;

import android.view.View;

public class RecyclerView {
    public ChildList x;
    public ItemRecycler u;
    public State v0;
    public LayoutController E;
    public boolean y0;
    public boolean z0_3;

    public static ItemHolder I(View child) {
        // Always null; RecyclerView takes the holder from the child's LayoutParams.
        return null;
    }

    public void requestLayout() {
    }

    public static class ChildList {
        public int getChildCount() {
            return 0;
        }

        public View getChildAt(int index) {
            return null;
        }

        public boolean isHidden(View view) {
            return false;
        }
    }

    public static class State {
        public boolean structureChanged;
    }
}
