/*
 * Concrete binding for an icon and a label that takes views already found rather than mapping them
 * itself. Its dirty flag starts at 0, so nothing is pending until invalidateAll sets the flag to 1
 * and requests a rebind. executeBindings then just clears the flag, because the binding has no
 * variables or observable fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnolor.R;

public final class IconLabelItemBinding extends IconLabelBinding {

    /**
     * Maps the icon id to slot 1 and the title id to slot 2 for ViewDataBinding.mapBindings.
     */
    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivNavIcon, 1);
        VIEW_IDS.put(R.id.tvNavTitle, 2);
    }

    /**
     * Has no initializer and so starts at 0: a new instance reports no pending bindings.
     */
    public long mDirtyFlags;

    public IconLabelItemBinding(View view, ImageView iconImageView, TextView text) {
        super(view, iconImageView, text);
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
