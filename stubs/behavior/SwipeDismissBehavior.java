// Compile-only stand-in: material's SwipeDismissBehavior with its package-private fields (swipeDirection, listener) as DelegatingHolder's merged dismiss action reads them.
package behavior;

import android.view.View;

import helpers.SharedHolder;

public class SwipeDismissBehavior {
    public int x;
    public SharedHolder u;

    public boolean w(View view) {
        return false;
    }
}
