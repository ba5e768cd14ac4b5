// Compile-only stand-in: appcompat's MenuBuilder.Callback as DelegatingHolder implements it.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void togglePanel(MenuModel menu);
}
