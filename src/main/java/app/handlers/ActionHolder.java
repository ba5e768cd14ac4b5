package app.handlers;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Wraps one BaseTransientBottomBar in a final field, fixed at construction.
 */
public final class ActionHolder {

    public final BaseTransientBottomBar action;

    public ActionHolder(BaseTransientBottomBar action) {
        this.action = action;
    }
}
