// Compile-only stand-in: RecyclerView.ViewHolder internals (mPosition, flags) reached by DelegatingHolder's merged AdapterHelper callback.
package recycler;

import android.view.View;

/**
 * Keeps no flags and never moves position, unlike ViewHolder.
 */
public class ItemHolder {
    public int position;
    public View itemView;

    public boolean isIgnored() {
        return false;
    }

    public boolean isRemoved() {
        return false;
    }

    public void addFlags(int flags) {
    }

    public void offsetPosition(int offset, boolean applyToPreLayout) {
    }
}
