// Compile-only stand-in: the made-up name of androidx.core's OnApplyWindowInsetsListener, implemented by merged library code in DownloadEventHandler.
package O;

import android.view.View;

public interface q_2 {
    x0_2 h(View view, x0_2 insets);
}
