/*
 * Static wrappers, each marked through RequiresApi with the lowest API level it needs, so lint
 * flags a caller that skips the version check.
 */
package compat;

import android.widget.TextView;

import androidx.annotation.RequiresApi;

/**
 * Calls that exist only on newer Android releases; callers check the release first.
 */
public final class ApiCompat {
    private ApiCompat() {
    }

    /** Lets the text shrink to fit its view (Android O and later). */
    @RequiresApi(26)
    public static void enableAutoSizeText(TextView textView) {
        // Uniform auto-sizing with the platform's default minimum size, maximum size and step.
        textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    /** The quiet channel of the download notifications (Android O and later). */
    @RequiresApi(26)
    public static android.app.NotificationChannel createDownloadChannel() {
        // The object only takes effect once passed to
        // NotificationManager.createNotificationChannel; IMPORTANCE_LOW shows notifications
        // without sound, and a notification must carry the same id string to land in this channel.
        return new android.app.NotificationChannel("Download_Notification", "Downloads", android.app.NotificationManager.IMPORTANCE_LOW);
    }

    /** The download channel needs no settings beyond those it is created with. */
    @RequiresApi(26)
    public static void configureChannels(android.app.NotificationManager notificationManager) {
    }

    /** Registers a receiver of the app's own broadcasts, not exported (Android 13 and later). */
    @RequiresApi(33)
    public static void registerReceiverCompat(android.content.Context context, android.content.BroadcastReceiver receiver, android.content.IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; apps targeting
        // Android 14 must pass an export flag here or registration throws SecurityException.
        context.registerReceiver(receiver, filter, android.content.Context.RECEIVER_NOT_EXPORTED);
    }
}
