/*
 * Ignores the value it receives, so any emission, null included, moves on. It reads
 * SplashActivity's static fields, which must hold the launch data before the value arrives.
 */
package splash;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.alnolor.ui.SplashActivity;
import com.alnolor.ui.home.MainActivity;

/**
 * Ends the splash once the splash request has answered or failed: opens the main screen with the
 * link or file the launch carried, then finishes the splash.
 */
public final class SplashObserver implements Observer<Object> {
    @Override
    public void onChanged(Object result) {
        SplashActivity activity = SplashActivity.activityInstance;
        // finish() makes isFinishing true, so a second emission returns here instead of opening
        // MainActivity again.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, MainActivity.class);
        // Extras are added only when set, so MainActivity sees no key rather than a null value.
        if (SplashActivity.sharedData != null) {
            intent.putExtra("shareData", SplashActivity.sharedData);
        }
        if (SplashActivity.pendingFilePath != null) {
            intent.putExtra("filePath", SplashActivity.pendingFilePath);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
