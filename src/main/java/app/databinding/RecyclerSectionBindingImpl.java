/*
 * Maps an inflated view into two slots, with the root at 0 and rvInProgress at 1, and gives slot 1
 * to the base class as its RecyclerView. Construction records the binding on the root, marks it
 * dirty and requests a rebind. executeBindings then only resets the flag, because the binding sets
 * no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.R;

public final class RecyclerSectionBindingImpl extends RecyclerSectionBinding {


    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rvInProgress, 1);
    }

    public long dirtyFlags = -1L;

    public RecyclerSectionBindingImpl(View view) {
        // Two slots: one for the root and one for the single id in viewIdMap. Raising the highest
        // index there would require raising this count too.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdMap));
    }

    private RecyclerSectionBindingImpl(View view, Object[] bindings) {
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

    /**
     * Returns true while dirtyFlags is non-zero, which is the case after construction or
     * invalidateAll until executeBindings sets it to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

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
