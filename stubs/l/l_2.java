// Compile-only stand-in: a made-up appcompat MenuBuilder name touched by merged library code; no behaviour.
package l;

import android.view.MenuItem;

public class l_2 {
    public void c(boolean closeAll) {
    }

    public boolean q(MenuItem item, Object presenter, int flags) {
        return false;
    }
}
