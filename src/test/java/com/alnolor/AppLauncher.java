/*
 * Launches the app inside Robolectric the way a launcher would and prints the screen it ends on.
 * start resolves the launcher activity and then follows up to five hops. On each hop the activity
 * is built and set up, the main looper is run for about 5 s, and the next explicit activity intent
 * it started becomes the next hop. collect then walks the top activity's view tree and the dialog
 * of any dialog fragment that is showing one, gathering the visible non-empty texts.
 */
package com.alnolor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The start command (see README): launches the app in Robolectric as Android would and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        TestState.startProcess();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // Copies the launch intent and makes it explicit for the first launcher activity found.
        Intent intent = new Intent(launch).setClassName(app, found.get(0).activityInfo.name);
        Activity top = null;
        // The hop limit ends the walk even if activities keep starting one another.
        for (int hops = 0; intent != null && hops < 5; hops++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            // 50 rounds of 100 ms of looper time plus 20 ms sleeps give delayed posts and
            // background work time to start the next activity.
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            top = controller.get();
            intent = Shadows.shadowOf(app).getNextStartedActivity();
            // Intents with no component cannot be built as an activity class, so they are skipped.
            while (intent != null && intent.getComponent() == null) {
                intent = Shadows.shadowOf(app).getNextStartedActivity();
            }
        }
        System.out.println("Activity on top: " + top.getClass().getName());
        List<String> texts = new ArrayList<>();
        collect(top.getWindow().getDecorView(), texts);
        for (androidx.fragment.app.Fragment f : top instanceof androidx.fragment.app.FragmentActivity
                ? ((androidx.fragment.app.FragmentActivity) top).getSupportFragmentManager().getFragments()
                : new ArrayList<androidx.fragment.app.Fragment>()) {
            // Dialogs live in their own window, so each showing dialog fragment's dialog is walked
            // separately.
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                collect(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), texts);
            }
        }
        System.out.println("Texts on screen: " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
