package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class LinearRootBindingImpl extends ViewDataBinding {
    public long dirtyFlags = -1L;

    public LinearRootBindingImpl(View view) {
        // Count 1 with no map: the private constructor reads only slot 0, cast to the root
        // LinearLayout.
        this(view, ViewDataBinding.l0(view, 1, null ));
    }

    private LinearRootBindingImpl(View view, Object[] bindings) {
        super( null , view , 0);
        ( (LinearLayout) bindings[0] )
                .setTag( null );
        setRootTag(view);
        // The flag is raised before requestRebind, so hasPendingBindings already reports true once
        // the rebind is requested.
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

}
