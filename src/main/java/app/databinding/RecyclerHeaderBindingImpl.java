/*
 * Turns an inflated view into a two-slot array, with the root at index 0 and the rvAllVideo list
 * at index 1, then passes index 1 to the base class. The constructor tags the root, sets
 * dirtyFlags to 1 and asks for a rebind. The rebind's executeBindings only zeroes the flag, since
 * no data reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.R;

public final class RecyclerHeaderBindingImpl extends RecyclerHeaderBinding {


    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rvAllVideo, 1);
    }

    public long dirtyFlags = -1L;

    public RecyclerHeaderBindingImpl(View view) {
        // The slot count 2 is the root plus the one entry in viewIdMap, whose highest index is 1.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdMap));
    }

    private RecyclerHeaderBindingImpl(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setting the flag before requestRebind keeps hasPendingBindings true until the scheduled pass
     * clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
