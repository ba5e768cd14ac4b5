/*
 * Tracks one dirty flag for a button-row binding that receives its views ready-made, so the
 * binding pass never touches them. invalidateAll marks the binding dirty and asks the library for
 * a rebind, and executeBindings only clears the flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnolor.R;

public final class ButtonRowBindingImpl extends ButtonBarBinding {


    /**
     * Slot number per view id for the title and the two buttons, such as btnAccept in slot 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvWarningTitle, 1);
        viewIdMap.put(R.id.btnAccept, 2);
        viewIdMap.put(R.id.btnDecline, 3);
    }

    /**
     * Starts at the Java default 0 and the constructor leaves it there, so hasPendingBindings
     * stays false until invalidateAll runs.
     */
    public long dirtyFlags;

    public ButtonRowBindingImpl(View view, AppCompatButton firstButton, AppCompatButton secondButton, LinearLayout joinedViews, AppCompatTextView titleView) {
        super(view, firstButton, secondButton, joinedViews, titleView);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every variable id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false tells the library that no observed field change calls for a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
