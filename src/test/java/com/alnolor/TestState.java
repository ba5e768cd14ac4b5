/*
 * Static helpers that use reflection to reset state shared by tests in one sandbox. freshDexter
 * clears Dexter's singleton. startProcess registers the media provider, puts ProcessLifecycleOwner
 * back to its starting values, and only then registers the lifecycle initializer.
 */
package com.alnolor;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import java.lang.reflect.Field;
import org.robolectric.Robolectric;
import standins.MediaProvider;

/** Process-wide state that one test leaves behind for the next (all tests share one Robolectric sandbox). */
public final class TestState {
    private TestState() {
    }

    /** Dexter allows one request at a time per process; a test that leaves its request unanswered blocks the next. */
    public static void freshDexter() throws Exception {
        // Nulling the private static instance field drops whatever Dexter state the previous test
        // left in it.
        Field dexter = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
    }

    /**
     * Plays Android's part at process start: the device's media provider and the manifest's process
     * lifecycle initializer. The process lifecycle is one object for all tests, so the activity counts
     * that earlier tests left are cleared first, as a new process has them.
     */
    public static void startProcess() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        for (String name : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            // Counters go back to 0 and both sent flags to true, so the owner reads as a process
            // with no started or resumed activity.
            field.set(ProcessLifecycleOwner.get(), name.endsWith("Counter") ? (Object) 0 : (Object) true);
        }
        // Registered after the reset, so the initializer works with an owner already in its
        // starting state.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.alnolor.lifecycle-process");
    }
}
