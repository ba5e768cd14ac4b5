/*
 * Runs the download service end to end under Robolectric, with a local HttpServer on the loopback
 * address serving a 64 KiB byte pattern as the video. setUp records every local "downloadService"
 * broadcast into events and logs the Range header of each request into ranges. A request without
 * Range gets only the first half and then waits on the release latch, so a download stays at 50 %
 * until a test resumes it with a Range request or counts the latch down to drop the connection.
 * Tests drive DownloadServiceNew through one ServiceController, poll with await while idling the
 * main looper, and then check the Downloads row, notifications, files and started intents.
 */
package com.alnolor.utils.videoDownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Environment;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.utils.AppUtils;

import com.alnolor.R;
import com.alnolor.db.MainDataBase;
import com.alnolor.models.VideoModel;
import com.alnolor.ui.SplashActivity;
import com.alnolor.ui.downloader.DownloaderActivity;
import com.alnolor.ui.video_detail.VideoDetailActivity;
import com.sun.net.httpserver.HttpServer;

import dao.DownloadDao;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/** Issue 11: the download service and engine, with a local server playing the video host. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    /**
     * 65,536 bytes. The array is static and so shared by all tests, and setUp refills it with the
     * same pattern each time.
     */
    private static final byte[] VIDEO = new byte[64 * 1024];
    /**
     * 32,768 bytes: what a plain request receives before the server holds the connection. Tests
     * wait for the cache file to reach exactly this length as the sign that the first half has
     * landed.
     */
    private static final int HALF = VIDEO.length / 2;
    /** A name as detection gives it ("<page title>_yyyyMMdd_HHmmss"), over 30 characters: its file is cut to the first 30. */
    private static final String NAME = "A_video_page_with_a_long_title_20261215_180600";
    /**
     * The same relative path is used twice: under the external cache dir for the partial file and
     * under Download/ in external storage for the finished one. Its 30 characters end just before
     * "_20261215", so the date and time part of NAME is dropped.
     */
    private static final String FILE = com.alnolor.utils.AppGlobal.folderName + "/A_video_page_with_a_long_title.mp4";

    private Application app;
    private DownloadDao dao;
    private HttpServer server;
    /**
     * Holds the Range header of each request in arrival order, or null for a plain request. Server
     * executor threads add to it, hence the synchronized block in the handler.
     */
    private final List<String> ranges = new ArrayList<>();
    /**
     * Has a single count. droppedConnectionReportsError counts it down to make the held first
     * request fail, and tearDown counts it down so no handler waits out its full 20 s.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Holds every broadcast with action "downloadService". LocalBroadcastManager delivers them on
     * the main looper, so new entries appear only after the looper is idled.
     */
    private final List<Intent> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < VIDEO.length; i++) {
            // Multiplying by 31 and truncating to a byte gives a varied pattern, so
            // assertArrayEquals catches misplaced bytes: i = 1 gives 31, and i = 9 gives 279,
            // which wraps to 23.
            VIDEO[i] = (byte) (i * 31);
        }
        // Cleared before the DAO is fetched, so the static instance left by an earlier test is not
        // kept.
        MainDataBase.instance = null;
        app = RuntimeEnvironment.getApplication();
        com.alnolor.TestState.startProcess();
        dao = AppUtils.Companion.getDatabase(app).getDownloadDao();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                events.add(intent);
            }
        }, new IntentFilter("downloadService"));
        // A plain request gets the first half, then the connection holds until the test ends;
        // a Range request gets the rest with 206.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The first plain request blocks inside its handler for up to 20 s. With the default
        // single dispatcher thread, a later Range request would wait behind it; a cached pool
        // gives each exchange its own thread.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            synchronized (ranges) {
                ranges.add(range);
            }
            // Every non-digit is stripped, so "bytes=32768-" becomes 32768, and a plain request
            // starts at 0.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // The promised length is VIDEO.length - from in both cases: 65,536 for a plain
            // request, although only HALF is written, and 32,768 for the resumed one. The client
            // therefore keeps reading after the first half arrives.
            exchange.sendResponseHeaders(range == null ? 200 : 206, VIDEO.length - from);
            OutputStream body = exchange.getResponseBody();
            body.write(VIDEO, from, range == null ? HALF : VIDEO.length - from);
            // The flush pushes the half to the client before the handler blocks, so the partial
            // file can reach HALF while the connection is still open.
            body.flush();
            if (range == null) {
                try {
                    // The result of the wait is ignored, so a timeout also falls through to the
                    // throw below.
                    release.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                // Throwing leaves the promised body unfinished, and the server drops the
                // connection. droppedConnectionReportsError waits for the service to report this
                // as an error.
                throw new java.io.IOException("connection cut");
            }
            // A Range response has sent its whole remainder, so it closes normally.
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        // Releases any handler still held, so no server thread keeps a client waiting past the
        // test.
        release.countDown();
        server.stop(0);
        // Downloads cut here report on this test's main looper, not the next test's.
        for (int i = 0; i < 100 && downloadThreads() > 0; i++) {
            Thread.sleep(20);
        }
        // Delivers what the ended threads posted to the looper, so their reports stay in this
        // test.
        ShadowLooper.idleMainLooper();
    }

    private static long downloadThreads() {
        // Matches by thread name only, so any live thread in this JVM with that name is counted.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("downloadStartedThread")).count();
    }

    /** Polls up to 10 s, idling the main looper (which moves the clock of the worker's 1 s poll). */
    private static <T> T await(Supplier<T> value) throws Exception {
        // A result counts only when it is non-null and not Boolean.FALSE. A Supplier<Boolean>
        // therefore waits for true, and an object supplier waits for non-null. The value found is
        // returned, so callers receive, for example, the Notification itself.
        for (int i = 0; i < 500; i++) {
            // Advances the paused looper clock by 20 ms on each try, running whatever tasks fall
            // due within that time.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            // The real sleep gives the download thread and server threads time to make progress
            // between checks.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** An id of 0 lets the database choose it. */
    private VideoModel saveRow(int id, String name, String link) {
        VideoModel video = new VideoModel();
        video.setVideoId(id);
        video.setSize(String.valueOf(VIDEO.length));
        video.setType("mp4");
        video.setLink(link);
        video.setName(name);
        video.setPage(link);
        // The id set above is replaced by the one insert returns. Callers get the row id whether
        // they passed a fixed id (5, 16) or 0.
        video.setVideoId((int) dao.insert(video));
        return video;
    }

    /** progress, videoStatus, filePath of the row, or null when it is gone. */
    private Object[] row(int id) {
        // Reads the row straight from the DAO's database by video_id. The ints come back boxed as
        // Integer, so assertEquals(4, row(id)[1]) compares two Integers.
        try (Cursor c = dao.database.query("SELECT progress, videoStatus, filePath FROM Downloads WHERE video_id = ?",
                new Object[]{id})) {
            // Gives null when no row matches, which the delete checks rely on.
            return c.moveToFirst() ? new Object[]{c.getInt(0), c.getInt(1), c.getString(2)} : null;
        }
    }

    private String lastEvent() {
        // Gives the "type" extra of the latest broadcast, or null before any has arrived.
        return events.isEmpty() ? null : events.get(events.size() - 1).getStringExtra("type");
    }

    /** The service command that My downloads and the download screens send. */
    private Intent command(String action, VideoModel video) {
        return new Intent(app, DownloadServiceNew.class).putExtra("action", action).putExtra("videoData", video);
    }

    /** Presses a notification button: the PendingIntent reaches DownloadActionReceiver, which starts the service. */
    private void press(Notification.Action action, ServiceController<DownloadServiceNew> service, int startId) throws Exception {
        // The receiver runs only once the looper is idled, so await keeps polling until the
        // service intent it starts shows up.
        action.actionIntent.send();
        Intent next = await(() -> shadowOf(app).getNextStartedService());
        // The intent goes to the same controller, so the one service instance that holds the
        // running download receives it.
        service.withIntent(next).startCommand(0, startId);
    }

    @Test
    public void downloadShowsProgressPausesResumesCompletesAndDeletes() throws Exception {
        // The server ignores the path, so any file name reaches the same handler.
        String link = "http://127.0.0.1:" + server.getAddress().getPort() + "/clip_job.mp4";
        VideoModel video = saveRow(0, NAME, link);
        int id = video.getVideoId();
        // setup() runs the screen through create, start and resume, and the screen sends the "add"
        // intent that the next line takes.
        DownloaderActivity screen = Robolectric.buildActivity(DownloaderActivity.class,
                new Intent(app, DownloaderActivity.class).putExtra("videoData", video)).setup().get();
        ServiceController<DownloadServiceNew> service =
                Robolectric.buildService(DownloadServiceNew.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        // Half the bytes arrive: the notification and the downloader screen show 50 %.
        File partial = new File(app.getExternalCacheDir(), FILE);
        await(() -> partial.length() == HALF);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is keyed by the video id; its progress of 50 is 32,768 / 65,536 × 100.
        Notification shown = await(() -> {
            Notification n = shadowOf(notifications).getNotification(id);
            return n != null && n.extras.getInt(Notification.EXTRA_PROGRESS) == 50 ? n : null;
        });
        // The first request carried no Range, so the download started from byte 0.
        assertNull(ranges.get(0));
        await(() -> ((ProgressBar) screen.findViewById(R.id.progressBar)).getProgress() == 50);

        // Pause from the notification: status 4, the button turns to Resume.
        press(shown.actions[0], service, 2);
        // The tests rely on three status codes: 4 after a pause, 2 after completion (checked
        // below) and 3 after an error.
        assertEquals(4, row(id)[1]);
        Notification paused = shadowOf(notifications).getNotification(id);
        assertEquals(app.getString(R.string.download_resume_notification), paused.actions[0].title.toString());

        // Resume continues from the bytes on disk (a second tap starts nothing more); the whole
        // video lands in the public folder, and the cache copy goes.
        press(paused.actions[0], service, 3);
        // The second tap starts no new request: ranges.size() stays at 2 below.
        press(paused.actions[0], service, 4);
        await(() -> "completed".equals(lastEvent()));
        // The resume asked for the bytes after the 32,768 already on disk.
        assertEquals("bytes=" + HALF + "-", ranges.get(1));
        assertEquals(2, ranges.size());
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/" + FILE);
        assertArrayEquals(VIDEO, Files.readAllBytes(saved.toPath()));
        assertFalse(partial.exists());
        // The row holds progress 100, status 2 and the absolute path of the public file.
        assertArrayEquals(new Object[]{100, 2, saved.getAbsolutePath()}, row(id));
        // The progress notification is cancelled on completion.
        assertNull(shadowOf(notifications).getNotification(id));

        // Completion opens the video.
        Intent open = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(VideoDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(saved.getAbsolutePath(), open.getStringExtra("filePath"));

        // The screen on top shows "<name> Downloaded" with View, which opens the video through the start screen.
        TextView snackbar = await(() -> (TextView) screen.findViewById(com.google.android.material.R.id.snackbar_text));
        assertEquals(NAME + " " + app.getString(R.string.downloaded), snackbar.getText().toString());
        Button view = screen.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("View", view.getText().toString());
        view.performClick();
        Intent viewed = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), viewed.getComponent().getClassName());
        assertEquals(saved.getAbsolutePath(), viewed.getStringExtra("filePath"));

        // Delete (as from My downloads) removes the file and the row.
        VideoModel done = (VideoModel) events.get(events.size() - 1).getSerializableExtra("videoData");
        service.withIntent(command("delete", done))
                .startCommand(0, 5);
        assertFalse(saved.exists());
        assertNull(row(id));
    }

    @Test
    public void deleteDuringDownloadRemovesThePartialFile() throws Exception {
        // No screen is involved: the service gets the "add" command directly.
        VideoModel video = saveRow(0, NAME, "http://127.0.0.1:" + server.getAddress().getPort() + "/clip_job.mp4");
        ServiceController<DownloadServiceNew> service =
                Robolectric.buildService(DownloadServiceNew.class, command("add", video)).create().startCommand(0, 1);
        File partial = new File(app.getExternalCacheDir(), FILE);
        await(() -> partial.length() == HALF);
        // My downloads hands on the row as stored.
        video.setFilePath(await(() -> {
            String stored = (String) row(video.getVideoId())[2];
            return stored.isEmpty() ? null : stored;
        }));
        // Delete arrives while the server is still holding the first half open.
        service.withIntent(command("delete", video))
                .startCommand(0, 2);
        assertFalse(partial.exists());
        assertNull(row(video.getVideoId()));
    }

    @Test
    public void refusedConnectionReportsErrorNotCompletion() throws Exception {
        int port;
        // Binds an ephemeral port and closes it at once, so nothing listens there and the
        // connection is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        VideoModel video = saveRow(0, "clip_fail", "http://127.0.0.1:" + port + "/clip_fail.mp4");
        Robolectric.buildService(DownloadServiceNew.class, command("add", video)).create().startCommand(0, 1);
        await(() -> "error".equals(lastEvent()));
        // No broadcast at any point may report completion.
        events.forEach(event -> assertFalse("completed".equals(event.getStringExtra("type"))));
        assertEquals(3, row(video.getVideoId())[1]);
        // Nothing may reach the public Download folder after the failure.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Download/" + com.alnolor.utils.AppGlobal.folderName + "/clip_fail.mp4").exists());
    }

    @Test
    public void droppedConnectionReportsError() throws Exception {
        VideoModel video = saveRow(0, NAME, "http://127.0.0.1:" + server.getAddress().getPort() + "/clip_job.mp4");
        Robolectric.buildService(DownloadServiceNew.class, command("add", video)).create().startCommand(0, 1);
        await(() -> new File(app.getExternalCacheDir(), FILE).length() == HALF);
        // Counting down makes the held handler throw, cutting the transfer after the first half.
        release.countDown();
        await(() -> "error".equals(lastEvent()));
        assertEquals(3, row(video.getVideoId())[1]);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // An error also clears the notification for that video.
        assertNull(shadowOf(notifications).getNotification(video.getVideoId()));
    }

    @Test
    public void downloadScreenStartsAndFollowsOnlyItsOwnDownload() {
        String link = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        VideoModel shown = saveRow(0, "clip_a", link + "clip_a.mp4");
        VideoModel other = saveRow(0, "clip_b", link + "clip_b.mp4");
        DownloaderActivity screen = Robolectric.buildActivity(DownloaderActivity.class,
                new Intent(app, DownloaderActivity.class).putExtra("videoData", shown)).setup().recreate().get();
        assertEquals("add", shadowOf(app).getNextStartedService().getStringExtra("action"));
        assertNull("a rotation starts no second download", shadowOf(app).getNextStartedService());
        // This test starts no service, so the only error broadcast is this fake one for the other
        // video. The screen must ignore it and stay open.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("downloadService").putExtra("type", "error").putExtra("videoData", other));
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void notificationButtonsOfTwoDownloadsStayApart() throws Exception {
        String link = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Ids 11 apart.
        VideoModel first = saveRow(5, "clip_a", link + "clip_a.mp4");
        VideoModel second = saveRow(16, "clip_b", link + "clip_b.mp4");
        ServiceController<DownloadServiceNew> service =
                Robolectric.buildService(DownloadServiceNew.class, command("add", first)).create().startCommand(0, 1);
        service.withIntent(command("add", second)).startCommand(0, 2);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] shown = new Notification[2];
        for (int i = 0; i < 2; i++) {
            int id = (i == 0 ? first : second).getVideoId();
            shown[i] = await(() -> {
                Notification n = shadowOf(notifications).getNotification(id);
                // Waits until each notification has its buttons, not just its progress.
                return n != null && n.actions != null ? n : null;
            });
        }
        for (int i = 0; i < 4; i++) {
            // i / 2 picks the notification and i % 2 picks the button: 0 is the first pause, 1 the
            // first delete, 2 the second pause and 3 the second delete. Each press must start the
            // service with its own action and its own video's id.
            shown[i / 2].actions[i % 2].actionIntent.send();
            Intent sent = await(() -> shadowOf(app).getNextStartedService());
            assertEquals(i % 2 == 0 ? "pause" : "delete", sent.getStringExtra("action"));
            assertEquals((i < 2 ? first : second).getVideoId(), ((VideoModel) sent.getSerializableExtra("videoData")).getVideoId());
        }
    }
}
