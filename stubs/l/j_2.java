// Compile-only stand-in: a made-up appcompat MenuBuilder.Callback name implemented by merged library code; no behaviour.
package l;

import android.view.MenuItem;

public interface j_2 {
    boolean g(l_2 menu, MenuItem item);

    void r(l_2 menu);
}
