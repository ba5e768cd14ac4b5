/*
 * Holds one final click listener and nothing else; it never calls the listener itself.
 */
package model;

import android.view.View;

/**
 * The action of one link in a sheet's text; LinkClickableSpan forwards the tap to it.
 */
public final class ClickHolder {
    public final View.OnClickListener listener;

    public ClickHolder(View.OnClickListener listener) {
        this.listener = listener;
    }
}
