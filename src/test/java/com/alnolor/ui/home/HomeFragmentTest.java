/*
 * Exercises HomeFragment inside a real MainActivity. Videos are created as files under external
 * storage and inserted into the media provider that TestState registers. gridOf plays Dexter's
 * permission activity, then polls until HomeFragment.fileList reaches a given size. submit types
 * into the link field, taps the icon, and returns the activity it started, or null. Each test
 * resets AppPrefs and Dexter, restarts process state and grants video read permission; the last
 * test revokes it to reach the denial path.
 */
package com.alnolor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.R;
import com.alnolor.ui.post_viewer.PostViewerActivity;
import com.alnolor.ui.video_detail.VideoDetailActivity;
import com.alnolor.utils.AppGlobal;
import com.alnolor.utils.AppPrefs;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** Home: the link field, the buttons and the recent-videos grid, reached through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void device() throws Exception {
        AppPrefs.prefs = null; // each test is a first launch (no rate prompt)
        // Reset before MainActivity builds, because Home asks Dexter for storage permission as it
        // starts, as the started DexterActivity intents show.
        com.alnolor.TestState.freshDexter();
        com.alnolor.TestState.startProcess();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** Plays the permission screen Dexter opens, then waits until the grid holds this many videos. */
    private void gridOf(HomeFragment home, int count) throws Exception {
        ShadowLooper.idleMainLooper();
        // Every activity started so far is run as DexterActivity, so Dexter's permission check
        // completes against the granted permission.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            Robolectric.buildActivity(DexterActivity.class, i).setup();
        }
        // Polls up to 100 rounds of 50 ms looper time plus 10 ms sleep while loading finishes. The
        // exact count is then asserted, so a wait that runs out shows as a clear failure.
        for (int i = 0; i < 100 && home.fileList.size() != count; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(count, home.fileList.size());
    }

    private File video(String dir, String name, long dateAdded) throws Exception {
        // Creates an empty file under dir and registers it with _data, _display_name and
        // date_added; date_added sets the newest-first order checked later.
        File file = new File(Environment.getExternalStorageDirectory(), dir + "/" + name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("_display_name", name);
        values.put("date_added", dateAdded);
        app.getContentResolver().insert(Uri.parse("content://media/external/video/media"), values);
        return file;
    }

    private HomeFragment home() {
        // The first fragment is the navigation host; Home is one of its child fragments, found by
        // type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("Home is not shown");
    }

    private Intent submit(HomeFragment home, String text) {
        home.binding.searchField.setText(text);
        home.binding.iconView.performClick();
        // Reads the activity's next started intent, so null means the input started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void linkOpensViewerAndGridListsNewestFirst() throws Exception {
        File older = video("Download/" + AppGlobal.folderName, "older.mp4", 1000);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home();
        gridOf(home, 1);
        // A finished download sends "updateList": the grid reloads, newest first.
        File newer = video("Download/" + AppGlobal.folderName, "newer.mp4", 2000);
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("updateList"));
        gridOf(home, 2);
        // fileList must hold File objects equal to the created ones, newer (date 2000) before
        // older (date 1000).
        assertEquals(Arrays.asList(newer, older), home.fileList);

        RecyclerView grid = home.binding.recyclerView;
        // Robolectric does no layout on its own, so the grid is measured and laid out here to
        // create child views before one is clicked.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the whole list as paths plus the tapped index, here 1 for the
        // older file.
        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), detail.getStringArrayListExtra("fileData"));
        assertEquals(1, detail.getIntExtra("position", -1));

        Intent viewer = submit(home, "example.com/post/1");
        assertEquals(PostViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://example.com/post/1", viewer.getStringExtra("postLink"));
        assertEquals("", home.binding.searchField.getText().toString());
    }

    @Test
    public void otherInputsAndButtons() throws Exception {
        // No video in the download folder: the grid shows the device's latest videos instead.
        File elsewhere = video("Movies", "camera.mp4", 500);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home();
        gridOf(home, 1);
        assertEquals(elsewhere, home.fileList.get(0));

        // Empty input starts nothing and shows neither a dialog nor a toast.
        assertNull(submit(home, ""));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());
        // A YouTube link starts no viewer but shows a sheet; Got it closes it and leaves the field
        // empty.
        assertNull(submit(home, "https://youtu.be/abc"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btnGotIt).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("", home.binding.searchField.getText().toString());
        assertNull(submit(home, "not a link"));
        assertEquals(app.getString(R.string.please_check_url), ShadowToast.getTextOfLatestToast());

        home.getView().findViewById(R.id.tvBrowser).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostViewerActivity.class.getName(), browser.getComponent().getClassName());
        // The browser button opens the viewer with no postLink extra.
        assertFalse(browser.hasExtra("postLink"));
        home.getView().findViewById(R.id.tvHowTo).performClick();
        assertEquals(R.id.nav_how_to_use, activity.getNavController().getCurrentDestination().getId());
        activity.getNavController().popBackStack();
        ShadowLooper.idleMainLooper();
        // home() is looked up again after the pop, so the click reaches the fragment the back
        // stack now shows.
        home().getView().findViewById(R.id.tvMyDownloads).performClick();
        assertEquals(R.id.nav_downloads, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void sharedLinkAndDeniedPermission() {
        // Denying before the activity starts sends Dexter down its denial path.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        Intent shared = new Intent(app, MainActivity.class).putExtra("shareData", "https://example.com/shared");
        activity = Robolectric.buildActivity(MainActivity.class, shared).setup().get();
        // Dexter's screen is the first started activity and the viewer for the shared link is the
        // second, so the link opens whatever the storage permission.
        Intent dexter = shadowOf(app).getNextStartedActivity();
        assertEquals("https://example.com/shared", shadowOf(app).getNextStartedActivity().getStringExtra("postLink"));

        // Storage refused: the app's settings screen opens with a toast.
        Robolectric.buildActivity(DexterActivity.class, dexter).setup().get().onRequestPermissionsResult(42,
                new String[]{Manifest.permission.READ_MEDIA_VIDEO}, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings intent names this app through a package: URI, for example
        // package:com.alnolor.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertEquals(app.getString(R.string.grant_storage_permission), ShadowToast.getTextOfLatestToast());
    }
}
