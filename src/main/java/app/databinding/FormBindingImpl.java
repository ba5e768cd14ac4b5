/*
 * Builds the form binding from an inflated view. mapBindings collects the root and the eight views
 * that have ids into a nine-slot array, and the private constructor casts each slot to the type
 * the base class expects. After tagging the root, the binding marks itself dirty and requests a
 * rebind, whose executeBindings only clears the flag because no values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import com.alnolor.R;

public final class FormBindingImpl extends FormBinding {


    /**
     * Slot index per view id; slot 0 is kept for the root, so these indices run from 1 to 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.etSearch, 1);
        viewIdMap.put(R.id.ivSearch, 2);
        viewIdMap.put(R.id.tvHowTo, 3);
        viewIdMap.put(R.id.tvBrowser, 4);
        viewIdMap.put(R.id.llRecent, 5);
        viewIdMap.put(R.id.tvMyDownloads, 6);
        viewIdMap.put(R.id.rvHome, 7);
        viewIdMap.put(R.id.adViewHome, 8);
    }

    /**
     * The -1 is overwritten with 1 in the constructor body, which runs after field initializers.
     */
    public long dirtyFlags = -1L;

    public FormBindingImpl(View view) {
        // The count 9 must be one more than the highest slot in viewIdMap; an id added at slot 9
        // would need a count of 10, or the array would be too short.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIdMap));
    }

    /**
     * Slots are passed by position, not in index order. For example, tvBrowser fills slot 4, which
     * becomes titleView, while tvHowTo in slot 3 becomes subtitleView.
     */
    private FormBindingImpl(View view, Object[] bindings) {
        super(view, (AppCompatEditText) bindings[1], (AdView) bindings[8], (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6],
                (LinearLayout) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared first, now that its views are mapped, and setRootTag
        // then records this binding on the root view so that lookups from that view return it.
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
     * Reports pending work while dirtyFlags is non-zero, for example the 1 set by the constructor,
     * until the scheduled executeBindings clears it.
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
