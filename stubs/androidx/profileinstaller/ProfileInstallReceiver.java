// Compile-only stand-in: profileinstaller's receiver (not a dependency), named by merged library code in DownloadEventHandler.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * onReceive does nothing here, whereas profileinstaller's receiver acts on the install,
     * skip-file, save-profile and benchmark actions it receives.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
