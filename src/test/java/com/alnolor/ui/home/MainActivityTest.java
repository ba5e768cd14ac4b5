/*
 * Tests MainActivity's toolbar, drawer menu, navigation, launch extras and rate prompt. The
 * helpers build on each other. launch builds and idles the activity. next idles, then returns the
 * next started intent, skipping Dexter's permission screen. clickRow drains earlier intents, taps
 * a drawer row found by its title text and returns what that tap started. assertScreen checks the
 * destination against the toolbar title. Each test clears AppPrefs, so the rate prompt counts
 * launches from a first launch.
 */
package com.alnolor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.R;
import com.alnolor.utils.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


/** Main screen: toolbar, drawer rows, back and up, the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppPrefs.prefs = null;
        com.alnolor.TestState.startProcess();
    }

    private MainActivity launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The next intent started that is not Dexter's permission screen. */
    private Intent next() {
        ShadowLooper.idleMainLooper();
        Intent next;
        // Loops while the intent is a Dexter activity; null, or an intent with no component such
        // as an implicit VIEW intent, ends the loop and is returned.
        while ((next = shadowOf(app).getNextStartedActivity()) != null
                && next.getComponent() != null && next.getComponent().getClassName().contains("Dexter")) {
            // skip
        }
        return next;
    }

    /** Clicks a drawer row and returns the intent it starts, if any. */
    private Intent clickRow(int title) {
        // Draining first makes the returned intent belong only to this click, so null means the
        // row navigated inside the app.
        while (next() != null) {
            // drop what Home started before
        }
        RecyclerView rows = main.findViewById(R.id.rvNavMenu);
        // Measuring and laying out at 800 by 1600 makes the adapter create row views; a row
        // outside that area would have no child view and would not be found.
        rows.measure(800, 1600);
        rows.layout(0, 0, 800, 1600);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Rows are matched by the exact text of tvNavTitle against the string resource.
            if (main.getString(title).equals(((TextView) row.findViewById(R.id.tvNavTitle)).getText().toString())) {
                row.performClick();
                return next();
            }
        }
        throw new AssertionError("no drawer row " + main.getString(title));
    }

    private androidx.fragment.app.Fragment shown() {
        // The primary navigation fragment of the nav host's child manager is the destination
        // currently shown.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void assertScreen(int destination, int title) {
        assertEquals(destination, main.getNavController().getCurrentDestination().getId());
        assertEquals(main.getString(title), main.toolbar.getTitle().toString());
    }

    @Test
    public void drawerRowsNavigateAndOpenPages() {
        launch();
        assertEquals(main.toolbar, main.findViewById(R.id.toolbar));
        assertTrue(main.getSupportActionBar() != null);
        assertTrue(shown() instanceof HomeFragment);

        assertEquals(null, clickRow(R.string.my_downloads));
        assertScreen(R.id.nav_downloads, R.string.my_downloads);
        assertEquals(null, clickRow(R.string.how_to_download));
        assertScreen(R.id.nav_how_to_use, R.string.how_to_download);
        // The how-to screen is checked by collecting the text of every TextView in its view tree.
        assertTrue(textOf(shown().getView()).contains(main.getString(R.string.how_to_step_1)));
        assertEquals(null, clickRow(R.string.home));
        assertScreen(R.id.nav_home, R.string.home);

        Intent privacy = clickRow(R.string.privacy_policy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy.example/policy", privacy.getDataString());
        Intent more = clickRow(R.string.more_apps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer"));
        Intent share = clickRow(R.string.share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details"));
        Intent rate = clickRow(R.string.rate_us);
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
        // Rows that open outside pages leave the current destination unchanged.
        assertScreen(R.id.nav_home, R.string.home);
    }

    /**
     * Works depth first: each TextView adds its text and a newline, and each ViewGroup adds its
     * children's text in child order.
     */
    private static String textOf(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    @Test
    public void upAndBack() {
        launch();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Up on a top-level screen opens the drawer; on the how-to screen it goes back.
        assertTrue(main.onSupportNavigateUp());
        // 50 rounds of 20 ms give the slide about one second of clock time.
        for (int i = 0; i < 50; i++) {
            // Robolectric draws no frames: play the drawer's slide animation.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        drawer.closeDrawers();
        main.getNavController().navigate(R.id.nav_how_to_use);
        assertTrue(main.onSupportNavigateUp());
        assertEquals(R.id.nav_home, main.getNavController().getCurrentDestination().getId());

        // Back from another screen goes home, from home it leaves.
        main.getNavController().navigate(R.id.nav_downloads);
        main.onBackPressed();
        assertScreen(R.id.nav_home, R.string.home);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void launchFileAndLinkOpenOnceAcrossRotationAndReturns() {
        // Both extras are on the starting intent and the activity is recreated once. The rotation
        // must not reopen them, and neither may the navigation and back that follow.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("filePath", "/sdcard/clip.mp4").putExtra("shareData", "https://example.com/shared")).setup().recreate().get();
        main.getNavController().navigate(R.id.nav_downloads);
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        int video = 0;
        int viewer = 0;
        // Counts started intents by class-name suffix; each target must appear exactly once.
        for (Intent next; (next = next()) != null; ) {
            String name = next.getComponent() == null ? "" : next.getComponent().getClassName();
            video += name.endsWith("VideoDetailActivity") ? 1 : 0;
            viewer += name.endsWith("PostViewerActivity") ? 1 : 0;
        }
        assertEquals(1, video);
        assertEquals(1, viewer);
    }

    @Test
    public void ratePromptOnSecondLaunchThenOncePerDay() {
        launch();
        // getShownDialogs keeps adding up across the test, so the counts below are running totals:
        // 0, then 1, still 1 on the same day, then 2.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(prompt instanceof androidx.appcompat.app.AlertDialog);
        while (next() != null) {
            // drop what Home started before
        }
        ((androidx.appcompat.app.AlertDialog) prompt).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), next().getDataString());
        // The same day asks no more; a later day asks again.
        launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Backdating reviewLastOpenDate to a past day makes the next launch count as a new day.
        AppPrefs.getPrefs().edit().putString("reviewLastOpenDate", "2000-01-01").commit();
        launch();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
