// Compile-only stand-in: appcompat's MenuBuilder.Callback as DelegatingHolder implements it.
package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void togglePanel(MenuBuilder menu);
}
