/*
 * Concrete list binding that receives its container, list and title views directly rather than
 * mapping them. The dirty flag starts at 0, so hasPendingBindings is false until invalidateAll
 * sets it to 1 and requests a rebind. executeBindings then only clears the flag, since no
 * variables or observable fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.R;

public final class ListItemBinding extends ListBinding {

    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();

    static {
        // The title text id maps to slot 1 and the list id to slot 2 for
        // ViewDataBinding.mapBindings.
        VIEW_IDS.put(R.id.tvChooseSize, 1);
        VIEW_IDS.put(R.id.rvSize, 2);
    }

    /**
     * Has no initializer, so it starts at 0 and a fresh instance reports nothing pending.
     */
    public long mDirtyFlags;

    public ListItemBinding(View view, LinearLayout container, RecyclerView recycler, TextView title) {
        super(view, container, recycler, title);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
