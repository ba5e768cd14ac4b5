// Compile-only stand-in: a merged library holder (swipe-dismiss listener, WebMessagePort wrapper, loader factory) as DelegatingHolder uses it.
package helpers;

import android.view.View;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class SharedHolder {
    public final int kind;
    public WebMessagePortBoundaryInterface delegate;

    public SharedHolder(int kind) {
        this.kind = kind;
    }

    public SharedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public void onViewDismissed(View view) {
    }
}
