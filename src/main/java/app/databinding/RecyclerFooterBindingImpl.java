/*
 * Maps an inflated view into a two-slot array, with the root in slot 0 and the rvDownloaded list
 * in slot 1, and hands slot 1 to the base class as its RecyclerView. Construction tags the root,
 * sets the dirty flag to 1 and requests a rebind. executeBindings only resets the flag because
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.R;

public final class RecyclerFooterBindingImpl extends RecyclerFooterBinding {


    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rvDownloaded, 1);
    }

    public long dirtyFlags = -1L;

    public RecyclerFooterBindingImpl(View view) {
        // Two slots cover the root plus the single id in viewIdMap; an id added at slot 2 would
        // need a count of 3.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdMap));
    }

    private RecyclerFooterBindingImpl(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after clearing the root's plain tag.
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
     * True from construction or invalidateAll until executeBindings has run and set dirtyFlags to
     * 0.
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
