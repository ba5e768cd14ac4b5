// Compile-only stand-in: the made-up name of material's ScrimInsetsFrameLayout, read by merged library code in DownloadEventHandler; no behaviour.
package s3;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class t_2 extends FrameLayout {
    public Rect u;
    public Drawable t;

    public t_2(Context context) {
        super(context);
    }
}
