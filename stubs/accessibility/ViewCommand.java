// Compile-only stand-in: androidx.core AccessibilityViewCommand (perform) as the merged dismiss actions in DelegatingHolder implement it.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean dismissView(View view);
}
