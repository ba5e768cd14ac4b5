/*
 * Concrete binding for two text views that receives its views ready-made instead of mapping them.
 * The dirty flag starts at 0, so nothing is pending until invalidateAll sets it to 1 and requests
 * a rebind. executeBindings then only clears it, because there are no variables or observable
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alnolor.R;

public final class TwoTextItemBinding extends TwoTextBinding {

    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();

    static {
        // The size text id maps to slot 1 and the quality text id to slot 2 for
        // ViewDataBinding.mapBindings.
        VIEW_IDS.put(R.id.tvSize, 1);
        VIEW_IDS.put(R.id.tvQuality, 2);
    }

    /**
     * Has no initializer, so it starts at 0 and a new instance reports no pending bindings.
     */
    public long mDirtyFlags;

    public TwoTextItemBinding(View view, TextView header, TextView body) {
        super(view, header, body);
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
