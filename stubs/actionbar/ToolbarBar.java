// Compile-only stand-in: appcompat's ToolbarActionBar internals (decor toolbar, window callback) read by DelegatingHolder's merged menu callback.
package actionbar;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarBar {
    public Decor decorToolbar;
    public Window.Callback windowCallback;

    public static class Decor {
        public Toolbar toolbar;
    }
}
