/*
 * Wraps the three-argument startForeground, which exists from Android Q, with a fixed notification
 * id and the data-sync service type; the manifest must declare that type for the service or the
 * call throws.
 */
package foreground;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Starts the download service in the foreground with its service type (Android Q and later).
 */
public final class ForegroundCompat {
    /** The id of the service's ongoing notification, the same as on older releases. */
    public static final int NOTIFICATION_ID = 6543132;

    private ForegroundCompat() {
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public static void startForegroundCompat(Service service, Notification notification) {
        // Reusing one id makes each call replace the same notification instead of adding another.
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }
}
