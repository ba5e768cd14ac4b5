// Compile-only stand-in: recyclerview's ViewBoundsCheck.Callback as DelegatingHolder implements it.
package recycler;

import android.view.View;

public interface BoundsCallback {
    View getChildView(int index);

    int getChildCount();

    int getRemainingSpace();

    int getTopWithMargins(View view);

    int getBottomWithMargins(View view);
}
