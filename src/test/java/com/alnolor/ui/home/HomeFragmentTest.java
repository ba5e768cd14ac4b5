package com.alnolor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.R;
import com.alnolor.ui.post_viewer.PostViewerActivity;
import com.alnolor.ui.video_detail.VideoDetailActivity;
import com.alnolor.utils.AppGlobal;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standins.MediaProvider;

/** Home (issue 7): the link field, the buttons and the recent-videos grid, reached through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private static final String FOLDER = "Download/" + AppGlobal.folderName;
    private MainActivity activity;

    private static void idle(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Plays the permission screen Dexter opens (the permission is granted in the test). */
    private void answerPermission() {
        ShadowLooper.idleMainLooper();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (DexterActivity.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildActivity(DexterActivity.class, intent).setup();
            }
        }
    }

    private File video(String dir, String name, long dateAdded) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), dir + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[512]);
        }
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("_display_name", name);
        values.put("mime_type", "video/mp4");
        values.put("date_added", dateAdded);
        app.getContentResolver().insert(Uri.parse("content://media/external/video/media"), values);
        return file;
    }

    @Before
    public void device() {
        // Each test is a first launch: no launch count kept from another test (no rate prompt).
        com.alnolor.utils.AppPrefs.prefs = null;
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
    }

    private HomeFragment openHome() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) {
                    return (HomeFragment) f;
                }
            }
        }
        throw new AssertionError("Home is not shown");
    }

    private Intent submit(HomeFragment home, String text) {
        home.binding.searchField.setText(text);
        home.binding.iconView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void linkOpensViewerAndGridListsNewestFirst() throws Exception {
        File older = video(FOLDER, "older.mp4", 1000);
        HomeFragment home = openHome();
        answerPermission();
        idle(() -> home.fileList.size() == 1);
        // A finished download sends "updateList": the grid reloads, newest first.
        File newer = video(FOLDER, "newer.mp4", 2000);
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("updateList"));
        answerPermission();
        idle(() -> home.fileList.size() == 2);
        assertEquals(newer, home.fileList.get(0));
        assertEquals(older, home.fileList.get(1));

        RecyclerView grid = home.binding.recyclerView;
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());

        Intent viewer = submit(home, "example.com/post/1");
        assertEquals(PostViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://example.com/post/1", viewer.getStringExtra("postLink"));
        assertEquals("", home.binding.searchField.getText().toString());
    }

    @Test
    public void otherInputsAndButtons() throws Exception {
        // No video in the download folder: the grid shows the device's latest videos instead.
        File elsewhere = video("Movies", "camera.mp4", 500);
        HomeFragment home = openHome();
        answerPermission();
        idle(() -> home.fileList.size() == 1);
        assertEquals(elsewhere, home.fileList.get(0));

        assertNull(submit(home, ""));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());

        assertNull(submit(home, "https://youtu.be/abc"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnGotIt));

        assertNull(submit(home, "not a link"));
        assertEquals(app.getString(R.string.please_check_url), ShadowToast.getTextOfLatestToast());

        home.getView().findViewById(R.id.tvBrowser).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostViewerActivity.class.getName(), browser.getComponent().getClassName());
        assertTrue(!browser.hasExtra("postLink"));

        home.getView().findViewById(R.id.tvHowTo).performClick();
        assertEquals(R.id.nav_how_to_use, activity.getNavController().getCurrentDestination().getId());
        activity.getNavController().popBackStack();
        ShadowLooper.idleMainLooper();
        View downloads = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .getFragments().get(0).getView().findViewById(R.id.tvMyDownloads);
        downloads.performClick();
        assertEquals(R.id.nav_downloads, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void sharedLinkAndDeniedPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        Intent shared = new Intent(app, MainActivity.class).putExtra("shareData", "https://example.com/shared");
        activity = Robolectric.buildActivity(MainActivity.class, shared).setup().get();
        ShadowLooper.idleMainLooper();
        Intent dexter = shadowOf(app).getNextStartedActivity();
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(PostViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("https://example.com/shared", viewer.getStringExtra("postLink"));

        // Storage refused: the app's settings screen opens with a toast.
        DexterActivity screen = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        screen.onRequestPermissionsResult(42, new String[]{Manifest.permission.READ_MEDIA_VIDEO},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertEquals(app.getString(0x7f120068), ShadowToast.getTextOfLatestToast());
    }
}
