/*
 * Builds the tab binding from an inflated view. A three-slot array holds the root at 0, the
 * tabLayout view at 1 and the viewPager view at 2, and the constructor casts those slots for the
 * base class. It then records itself on the root and schedules a rebind whose executeBindings only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.alnolor.R;

public final class TabPagerBindingImpl extends TabPagerBinding {


    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tabLayout, 1);
        viewIdMap.put(R.id.viewPager, 2);
    }

    public long dirtyFlags = -1L;

    public TabPagerBindingImpl(View view) {
        // Three slots: the root plus the two ids, whose highest index is 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private TabPagerBindingImpl(View view, Object[] bindings) {
        // Slot 1 becomes tabLayout and slot 2 becomes viewPager, matching the order in viewIdMap.
        super(view, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared just before this call, which stores the binding on the
        // root view.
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
     * Setting the flag before requestRebind makes hasPendingBindings true until the scheduled pass
     * resets it.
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
