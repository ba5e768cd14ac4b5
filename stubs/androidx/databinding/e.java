// Stand-in name: androidx ViewDataBinding's inflate (j0 = inflateInternal) as the decompiled code names it; hands on to DataBindingUtil.inflate.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class e {
    private e() {
    }

    public static <T extends ViewDataBinding> T j0(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }
}
