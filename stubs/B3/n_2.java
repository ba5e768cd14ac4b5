// Stand-in name: the decompiled code calls material's Snackbar as B3.n_2; this hands on to it.
package B3;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class n_2 {
    private final Snackbar snackbar;

    private n_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static n_2 f(View view, CharSequence text, int duration) {
        return new n_2(Snackbar.make(view, text, duration));
    }

    public n_2 g(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public void h() {
        snackbar.show();
    }
}
