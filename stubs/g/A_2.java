// Compile-only stand-in: the made-up name of appcompat's AppCompatDelegateImpl (B = initWindowDecorActionBar, H = its action bar, y = themed context); no behaviour.
package g;

import android.content.Context;

import androidx.appcompat.app.ActionBar;

public class A_2 {
    public ActionBar H;

    /**
     * Builds no action bar, unlike appcompat.
     */
    public void B() {
    }

    public Context y() {
        return null;
    }
}
