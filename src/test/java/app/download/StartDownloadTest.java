/*
 * Robolectric tests of the post viewer's Download button. Each test sets up what the extractor
 * would publish and presses the button, then assertDownloaderOpened checks the next started
 * activity, the saved database row, the downloader screen's file name and the "add" start of
 * DownloadServiceNew. await keeps idling the main looper while background work such as the
 * database insert finishes, and pressDownload plays through Dexter's permission screen when one
 * appears.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.VideoListFragment;
import app.ui.quality.QualityViewHolder;
import app.utils.AppUtils;

import com.alnolor.db.MainDataBase;
import com.alnolor.models.VideoModel;
import com.alnolor.models.VideoTypeModel;
import com.alnolor.ui.downloader.DownloaderActivity;
import com.alnolor.ui.post_viewer.PostViewerActivity;
import com.alnolor.utils.videoDownload.DownloadServiceNew;
import com.karumi.dexter.DexterActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Issue 10: Download in the post viewer, the permission, the quality sheet, the saved row and the downloader screen. */
@RunWith(RobolectricTestRunner.class)
public class StartDownloadTest {
    private Application app;
    private PostViewerActivity viewer;

    @Before
    public void setUp() throws Exception {
        com.alnolor.TestState.freshDexter();
        // Clears the static MainDataBase.instance so no database instance is carried over from an
        // earlier test.
        MainDataBase.instance = null;
        app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before the viewer is built, so Dexter reports them as
        // granted and no system dialog stops the flow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        viewer = Robolectric.buildActivity(PostViewerActivity.class).setup().get();
    }

    /** Polls (idling the main looper) until the supplier gives a value, up to 10 s. */
    private static <T> T await(Supplier<T> value) throws Exception {
        // At most 500 rounds of a 20 ms looper advance and a 20 ms real sleep: the idle runs work
        // posted to the main thread, and the sleep gives background threads real time.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(20);
        }
        // Reached only when the supplier gave null in every round.
        throw new AssertionError("timed out");
    }

    /** Presses Download; plays the permission screen if Dexter opens one (the permission is granted). */
    private void pressDownload() {
        viewer.getBinding().btnDownload.performClick();
        ShadowLooper.idleMainLooper();
        // peek leaves the intent queued, so when it is not Dexter's screen assertDownloaderOpened
        // can still take it.
        Intent dexter = shadowOf(viewer).peekNextStartedActivity();
        if (dexter != null && DexterActivity.class.getName().equals(dexter.getComponent().getClassName())) {
            // getNextStartedActivity removes Dexter's intent from the queue, and building
            // DexterActivity from it lets Dexter's permission flow run and report the grant.
            Robolectric.buildActivity(DexterActivity.class, shadowOf(viewer).getNextStartedActivity()).setup();
        }
    }

    /** The downloader screen opened for the saved row: the row is in the database and the screen shows its file name. */
    private void assertDownloaderOpened(String name, String type) throws Exception {
        Intent open = await(() -> shadowOf(viewer).getNextStartedActivity());
        assertEquals(DownloaderActivity.class.getName(), open.getComponent().getClassName());
        VideoModel sent = (VideoModel) open.getSerializableExtra("videoData");
        // A positive id shows the row was inserted and its id copied into the model before the
        // downloader screen was started.
        assertTrue(sent.getVideoId() > 0);
        try (Cursor row = AppUtils.Companion.getDatabase(app).getDownloadDao().database
                .query("SELECT name FROM Downloads WHERE video_id = ?", new Object[]{sent.getVideoId()})) {
            assertTrue(row.moveToFirst());
            assertEquals(name, row.getString(0));
        }
        DownloaderActivity screen = Robolectric.buildActivity(DownloaderActivity.class, open).setup().get();
        // E.g. name clip_one with type mp4 must show clip_one.mp4.
        assertEquals(name + "." + type, ((TextView) screen.findViewById(com.alnolor.R.id.tvFileName)).getText().toString());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownloadServiceNew.class.getName(), service.getComponent().getClassName());
        assertEquals("add", service.getStringExtra("action"));
    }

    @Test
    public void oneVideoSavesRowAndOpensDownloader() throws Exception {
        // As the extractor publishes one video: videoModel set, the quality list cleared.
        VideoModel video = new VideoModel();
        video.setSize("2048");
        video.setType("mp4");
        video.setLink("http://127.0.0.1/clip.mp4");
        video.setName("clip_one");
        video.setPage("http://127.0.0.1/post");
        viewer.videoModel = video;
        // A set videoModel with an empty quality list is the one-video case; the second test uses
        // the opposite.
        viewer.videoTypes.clear();
        pressDownload();
        assertDownloaderOpened("clip_one", "mp4");
    }

    @Test
    public void qualitySheetListsSizesAndPickSavesRow() throws Exception {
        viewer.videoModel = null;
        // Sizes are byte counts given as strings: 1048576 is 1 MiB and 5242880 is 5 MiB.
        viewer.videoTypes.add(new VideoTypeModel("360P", "http://127.0.0.1/low.mp4", "mp4", "clip_low", "", "1048576", ""));
        viewer.videoTypes.add(new VideoTypeModel("720P", "http://127.0.0.1/high.mp4", "mp4", "clip_high", "", "5242880", ""));
        pressDownload();
        // The sheet is added asynchronously, so await polls the fragment list until a
        // VideoListFragment appears, then the second await waits for its view.
        VideoListFragment sheet = await(() -> (VideoListFragment) viewer.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoListFragment).findFirst().orElse(null));
        RecyclerView list = await(() -> sheet.getView() == null ? null : sheet.getView().findViewById(com.alnolor.R.id.rvSize));
        // Measuring and laying out by hand at a phone-sized area makes the RecyclerView bind its
        // row views so they can be inspected.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        // Expected texts come from the same Formatter call, so the check does not depend on the
        // locale or unit style.
        String[] sizes = {Formatter.formatFileSize(viewer, 1048576), Formatter.formatFileSize(viewer, 5242880)};
        for (int i = 0; i < 2; i++) {
            QualityViewHolder row = (QualityViewHolder) list.getChildViewHolder(list.getChildAt(i));
            assertTrue(row.qualityText.getText().toString().startsWith(i == 0 ? "360P" : "720P"));
            assertEquals(sizes[i], row.sizeText.getText().toString());
        }
        // Row 1 is the 720P entry, so the saved row must be named clip_high.
        list.getChildAt(1).performClick();
        assertDownloaderOpened("clip_high", "mp4");
        // Picking a quality must also dismiss the sheet.
        assertFalse(sheet.isAdded());
    }
}
