/*
 * Exercises the my-downloads screen in Robolectric with the app's own database and the media
 * provider from standins. The first test puts one finished file in the app's download folder and
 * two unfinished rows in the download table. It then hosts MyDownloadsFragment in a bare
 * AppCompatActivity and checks each tab's list and row actions. The second test checks that every
 * cursor the tabs take from an empty media provider gets closed. Both tests reset Dexter and the
 * process through TestState first. Both rely on polling, because the tabs fill their lists
 * asynchronously and a permission screen has to be answered.
 */
package app.ui.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.utils.AppUtils;
import app.video.AllVideosFragment;
import app.video.DownloadedFragment;
import app.video.InProgressFragment;

import com.alnolor.models.VideoModel;
import com.alnolor.ui.my_downloads.MyDownloadsFragment;
import com.alnolor.ui.video_detail.VideoDetailActivity;
import com.karumi.dexter.DexterActivity;

import dao.DownloadDao;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standins.MediaProvider;

/** My downloads: the Downloaded, In progress and All videos tabs and the row buttons. */
@RunWith(RobolectricTestRunner.class)
public class MyDownloadsTest {
    /**
     * Polls up to 200 rounds, each advancing the main looper by 50 ms and sleeping 10 ms for other
     * threads, so about 12 s at most; it fails if the condition still does not hold.
     */
    private static void idle(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Plays the permission screen Dexter opens (the permission is already granted). */
    private static void answerPermission(Application app, Activity activity) {
        // Dexter's screen may be started from the host activity or from the application context,
        // so both queues are checked. Only a DexterActivity intent is built, and running it lets
        // the pending permission request complete.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        if (intent != null && DexterActivity.class.getName().equals(intent.getComponent().getClassName())) {
            Robolectric.buildActivity(DexterActivity.class, intent).setup();
        }
    }

    /**
     * Returns null until the pager has created that tab, which is why callers poll on it.
     */
    private static <T extends Fragment> T tab(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * The link and name are built from name, progress and status are taken as given, and path is
     * used for both path arguments.
     */
    private static VideoModel row(String name, int progress, int status, String path) {
        VideoModel model = new VideoModel("1048576", "mp4", "http://localhost/" + name + ".mp4", name, "http://localhost/",
                "", "", false, progress, status, path, path, "2026-01-01", "2026-01-01");
        return model;
    }

    @Test
    public void tabsListAndActOnDownloads() throws Exception {
        // Shared state is reset before the process starts: Dexter's and the database singleton.
        com.alnolor.TestState.freshDexter();
        com.alnolor.db.MainDataBase.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        com.alnolor.TestState.startProcess();
        // Both permissions are granted up front, so the permission screen only has to be answered,
        // not accepted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/" + com.alnolor.utils.AppGlobal.folderName);
        dir.mkdirs();
        File done = new File(dir, "done.mp4");
        try (FileOutputStream out = new FileOutputStream(done)) {
            out.write(new byte[1024]);
        }
        // Registers the file with the media provider, which the Downloaded tab queries for the
        // download folder.
        MediaProvider.scan(app, done, "video/mp4");
        DownloadDao dao = AppUtils.Companion.getDatabase(app).getDownloadDao();
        VideoModel running = row("running", 40, 1, new File(dir, "running.mp4").getAbsolutePath());
        // The id that insert returns is stored back on each model.
        running.setVideoId((int) dao.insert(running));
        VideoModel paused = row("paused", 10, 4, new File(dir, "paused.mp4").getAbsolutePath());
        paused.setVideoId((int) dao.insert(paused));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyDownloadsFragment myDownloads = new MyDownloadsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, myDownloads).commitNow();
        // The pager creates its tabs after the commit, so the test polls until Downloaded exists
        // before answering the permission screen it triggers.
        idle(() -> tab(myDownloads, DownloadedFragment.class) != null);
        answerPermission(app, activity);

        // Downloaded: the finished file of the download folder; a tap opens the video screen.
        DownloadedFragment downloaded = tab(myDownloads, DownloadedFragment.class);
        assertNotNull(downloaded);
        idle(() -> downloaded.videoFiles.size() == 1);
        // A RecyclerView creates no child views until it is measured and laid out, so the grid is
        // given a phone-sized frame before the tap.
        RecyclerView grid = (RecyclerView) downloaded.getView().findViewById(com.alnolor.R.id.rvDownloaded);
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), open.getComponent().getClassName());
        // The tapped file's path is passed as the first entry of the fileData list.
        assertEquals(done.getAbsolutePath(), open.getStringArrayListExtra("fileData").get(0));

        // In progress: the two unfinished rows; pause, resume and delete go to the service.
        InProgressFragment inProgress = tab(myDownloads, InProgressFragment.class);
        idle(() -> inProgress.videoList.size() == 2);
        RecyclerView list = (RecyclerView) inProgress.getView().findViewById(com.alnolor.R.id.rvInProgress);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The model is looked up through the holder's adapter position, so the test does not
            // depend on which row is drawn first.
            InProgressViewHolder holder = (InProgressViewHolder) list.getChildViewHolder(list.getChildAt(i));
            VideoModel model = inProgress.videoList.get(holder.getAdapterPosition());
            // A row with status 1 must show the pause button; the other row, with status 4, must
            // show resume.
            View button = model.getVideoStatus() == 1 ? holder.pauseButton : holder.resumeButton;
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            // Each click starts the download service with an action extra, and the test takes it
            // from the application's queue of started services.
            Intent service = shadowOf(app).getNextStartedService();
            assertEquals(model.getVideoStatus() == 1 ? "pause" : "resume", service.getStringExtra("action"));
            holder.deleteButton.performClick();
            assertEquals("delete", shadowOf(app).getNextStartedService().getStringExtra("action"));
        }
        // Every progress update refreshes the list; a tap before the next layout is dropped.
        list.getAdapter().notifyDataSetChanged();
        ((InProgressViewHolder) list.getChildViewHolder(list.getChildAt(0))).deleteButton.performClick();
        // The tap before the next layout must start no service.
        assertNull(shadowOf(app).getNextStartedService());

        // A missing file gives the toast instead of the video screen.
        done.delete();
        // Calling the handler directly with index 0 and the deleted file reaches the missing-file
        // branch without a relayout.
        downloaded.onFileAction(0, done);
        assertEquals(app.getString(com.alnolor.R.string.file_not_found), ShadowToast.getTextOfLatestToast());

        // All videos: every video on the device.
        ((ViewPager) myDownloads.getView().findViewById(com.alnolor.R.id.viewPager)).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        answerPermission(app, activity);
        AllVideosFragment all = tab(myDownloads, AllVideosFragment.class);
        // all is read right after the switch, so it must already exist; the one scanned file stays
        // listed by the provider even though it was deleted from disk.
        idle(() -> all != null && all.videoFiles.size() == 1);
    }

    /** The device's media provider, keeping each cursor it hands out. */
    public static class KeepingMediaProvider extends MediaProvider {
        /**
         * Static, so the test can read the cursors without a handle on the provider instance that
         * Robolectric creates.
         */
        static final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Keeps the very cursor the caller receives, so isClosed later shows whether the
            // caller closed it.
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            cursors.add(cursor);
            return cursor;
        }
    }

    @Test
    public void tabsOnADeviceWithNoVideosCloseTheirQueries() throws Exception {
        com.alnolor.TestState.freshDexter();
        Application app = RuntimeEnvironment.getApplication();
        com.alnolor.TestState.startProcess();
        // Registers the keeping provider under the media authority, so the tabs' queries go
        // through it.
        Robolectric.setupContentProvider(KeepingMediaProvider.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyDownloadsFragment myDownloads = new MyDownloadsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, myDownloads).commitNow();
        idle(() -> tab(myDownloads, DownloadedFragment.class) != null);
        answerPermission(app, activity);
        ((ViewPager) myDownloads.getView().findViewById(com.alnolor.R.id.viewPager)).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        answerPermission(app, activity);
        // Downloaded asks for the download folder, All videos for every video.
        idle(() -> KeepingMediaProvider.cursors.size() >= 2);
        for (Cursor cursor : KeepingMediaProvider.cursors) {
            // Every kept cursor must be closed, even though the empty device returned nothing to
            // read.
            assertTrue(cursor.isClosed());
        }
    }
}
