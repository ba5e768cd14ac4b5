/*
 * Drives SplashActivity end to end against a local HTTP server that answers /splash with an empty
 * JSON object and counts the calls. launch builds the splash, accepts the consent sheet when one
 * is expected, and pumps the main looper until the splash finishes. It then returns the
 * MainActivity intent the splash started. startedAfter runs MainActivity with that intent and
 * looks for the PostViewerActivity it opens. Each test starts from cleared AppPrefs and a reset
 * process.
 */
package com.alnolor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ui.LinkSheetFragment;

import com.alnolor.R;
import com.alnolor.ui.home.MainActivity;
import com.alnolor.ui.post_viewer.PostViewerActivity;
import com.alnolor.utils.AppPrefs;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import storage.AppPreferences;

/** Start: consent sheet, splash request, main screen with the launch's link. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts hits on /splash across both launches of a test; the handler runs on the server's
     * thread, hence the atomic counter.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Clears the cached AppPrefs instance, so this test does not start from another test's
        // prefs object.
        AppPrefs.prefs = null;
        com.alnolor.TestState.startProcess();
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/splash", exchange -> {
            requests.incrementAndGet();
            byte[] body = "{}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("splash.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("splash.baseUrl");
    }

    /** Launches the splash and waits for the main screen it opens. */
    private Intent launch(Intent intent, boolean acceptConsent) throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // The first launch is rotated while its sheet shows.
        SplashActivity splash = (acceptConsent ? controller.recreate() : controller).get();
        LinkSheetFragment sheet = null;
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof LinkSheetFragment) {
                // A second LinkSheetFragment fails here, which would mean the rotation added a
                // duplicate sheet.
                assertEquals("one sheet", null, sheet);
                sheet = (LinkSheetFragment) f;
            }
        }
        assertEquals(acceptConsent, sheet != null);
        if (sheet != null) {
            assertTrue(sheet.getDialog().isShowing());
            assertFalse(splash.isFinishing());
            sheet.getDialog().findViewById(R.id.btnAccept).performClick();
            // Accepting stores warningDisplay as true in secure preferences, the flag that lets
            // the second launch below skip the sheet.
            assertTrue(AppPreferences.securePreferences.getBoolean("warningDisplay", false));
        }
        // Polls up to 200 rounds of 50 ms looper time plus 10 ms real sleep, about 2 s of real
        // time, so the reply from the server thread can arrive and the splash can finish.
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(splash.isFinishing());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    private Intent startedAfter(Intent main) {
        Robolectric.buildActivity(MainActivity.class, main).setup();
        ShadowLooper.idleMainLooper();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            // An intent with no component compares as null and is passed over, so only an explicit
            // PostViewerActivity start is returned; every other intent is drained.
            if (PostViewerActivity.class.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void firstLaunchAsksConsentThenSharedLinkReachesHome() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://example.com/post/1");
        Intent main = launch(send, true);
        assertEquals(1, requests.get());
        assertEquals("https://example.com/post/1", main.getStringExtra("shareData"));
        assertFalse(main.hasExtra("filePath"));
        Intent viewer = startedAfter(main);
        assertEquals("https://example.com/post/1", viewer.getStringExtra("postLink"));

        // A second launch skips the sheet and opens the main screen after the request.
        main = launch(new Intent(Intent.ACTION_MAIN).putExtra("filePath", "/sdcard/clip.mp4"), false);
        assertEquals(2, requests.get());
        assertFalse(main.hasExtra("shareData"));
        assertEquals("/sdcard/clip.mp4", main.getStringExtra("filePath"));
    }

    @Test
    public void viewWithoutDataAndServerDownStillOpensMain() throws Exception {
        // With the server stopped the count stays 0, showing no request reached the handler, yet
        // the main screen must still open.
        server.stop(0);
        // Setting warningDisplay beforehand makes this a later launch, with no sheet.
        AppPreferences.securePreferences.edit().putBoolean("warningDisplay", true).commit();
        Intent main = launch(new Intent(Intent.ACTION_VIEW), false);
        assertEquals(0, requests.get());
        // The missing data becomes the text "null", which Home rejects.
        assertEquals("null", main.getStringExtra("shareData"));
        assertEquals(null, startedAfter(main));
        assertEquals(app.getString(R.string.please_check_url), ShadowToast.getTextOfLatestToast());
    }
}
