// Compile-only stand-in: the made-up name of appcompat's ActionBarDrawerToggle.Delegate, implemented by merged library code in DownloadEventHandler.
package g;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface a_2 {
    void b(Drawable upDrawable, int contentDescRes);

    boolean k();

    Drawable o();

    void p(int contentDescRes);

    Context t();
}
