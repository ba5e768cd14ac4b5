/*
 * Binds a layout whose only mapped view is its root LinearLayout, using the same single dirty flag
 * as the other bindings here. It holds no child views and updates none.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class LinearRootBindingImpl extends ViewDataBinding {
    public long dirtyFlags = -1L;

    public LinearRootBindingImpl(View view) {
        // One slot and no id map, so bindings[0] holds only the root. The cast below throws
        // ClassCastException if the root is not a LinearLayout.
        this(view, ViewDataBinding.mapBindings(null, view, 1, null, null ));
    }

    private LinearRootBindingImpl(View view, Object[] bindings) {
        super( null , view , 0);
        ( (LinearLayout) bindings[0] )
                .setTag( null );
        setRootTag(view);
        // Marks the binding dirty and schedules executeBindings, which only sets the flag back to
        // 0.
        synchronized (this) { dirtyFlags = 0x1L; } requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
