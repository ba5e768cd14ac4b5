// Ads stand-in: the app-open ad manager. It shows no ads; it only keeps the flags and the activity the app sets on it.
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class AppOpenManager {
    public static Activity currentActivity;
    public static boolean warningDisplayed;
    public static boolean warningShown;

    public AppOpenManager(Application application) {
    }
}
