/*
 * Hides the soft keyboard of the activity held as context.
 */
package threads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Run on the UI thread before the post viewer opens: hides the keyboard of the link field.
 */
public final class ContextRunnable implements Runnable {
    public final Context context;

    public ContextRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // The context is cast to Activity, so this runnable works only when built with an
        // activity.
        View focus = ((Activity) this.context).getCurrentFocus();
        if (focus == null) {
            // With no focused view the decor view's token still names the same window, so the
            // keyboard is hidden either way.
            focus = ((Activity) this.context).getWindow().getDecorView();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Flag 0 hides the keyboard whether it was shown explicitly or implicitly.
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
