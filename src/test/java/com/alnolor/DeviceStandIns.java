/*
 * Registers AndroidKeyStoreProvider once, when the whole JUnit run starts and before any test
 * class, so it exists before Robolectric creates the application.
 */
package com.alnolor;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import standins.AndroidKeyStoreProvider;

/** Installs the device stand-ins that must exist before Robolectric creates the app (surefire listener). */
public class DeviceStandIns extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        AndroidKeyStoreProvider.install();
    }
}
