/*
 * A click listener that picks its action by index: only index 5 acts, dismissing the Dialog held
 * as owner, and any other index ignores the click.
 */
package clicks;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener chosen by index. 5: the acknowledge button of the post viewer's notice dialog,
 * which dismisses that dialog.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int index;

    public IndexedClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // owner is cast to Dialog only on this path, so a listener built with index 5 must be
        // given a Dialog or the click throws ClassCastException.
        if (this.index == 5) {
            ((Dialog) this.owner).dismiss();
        }
    }
}
