// Compile-only stand-in: androidx.core OnApplyWindowInsetsListener as DelegatingHolder implements it.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets);
}
