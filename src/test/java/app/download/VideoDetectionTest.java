/*
 * Drives the post viewer's video detection in Robolectric against the local site server, which
 * each test starts from src/test/resources/sites. open builds the activity with the link as its
 * postLink extra. browse then gives the WebView client the visit, the resource loads and the page
 * end that a browser would report, and waits until the activity's background handler has run
 * everything queued before it. video and qualities read the result, which lands either in
 * videoModel (one file) or in videoTypes (a quality list), and they assert that only one of the
 * two is filled.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.alnolor.models.VideoModel;
import com.alnolor.models.VideoTypeModel;
import com.alnolor.ui.post_viewer.PostViewerActivity;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standins.SiteServer;

/** Video detection in the viewed page, against the local stand-in of the sites (standins.SiteServer). */
@RunWith(RobolectricTestRunner.class)
public class VideoDetectionTest {
    /** Started inside the test, so that it takes the TLS provider Robolectric installs (Conscrypt). */
    @Before
    public void sites() throws Exception {
        // Runs before every test, so each test gets a server serving the sites folder; the path is
        // relative to the working directory the tests run in.
        SiteServer.start(new File("src/test/resources/sites"));
    }

    private static PostViewerActivity open(String link) {
        // setup() takes the activity through create, start and resume, and the first test checks
        // that this alone makes the WebView load the postLink.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostViewerActivity.class).putExtra("postLink", link);
        return Robolectric.buildActivity(PostViewerActivity.class, intent).setup().get();
    }

    /** Plays the browser: the page is visited, the given resources (or else those the page names) load, the page ends. */
    private static void browse(PostViewerActivity activity, String page, String... resources) throws Exception {
        WebView webView = activity.getBinding().webView;
        PostWebViewClient client = (PostWebViewClient) shadowOf(webView).getWebViewClient();
        // Loading only when the URL differs keeps a second browse of the current page from
        // reloading it, while the client is still told of the visit below either way.
        if (!page.equals(webView.getUrl())) {
            webView.loadUrl(page);
        }
        // The calls follow a browser's order: history update, then each resource load, then
        // onPageFinished.
        client.doUpdateVisitedHistory(webView, page, false);
        if (resources.length == 0) {
            // With no resources given, the page is fetched from the server and every src="..."
            // value is reported in document order; the \A delimiter makes the Scanner return the
            // whole body as one token.
            Matcher src = Pattern.compile("src=\"([^\"]+)\"").matcher(new Scanner(new URL(page).openStream()).useDelimiter("\\A").next());
            while (src.find()) {
                client.onLoadResource(webView, src.group(1));
            }
        }
        for (String resource : resources) {
            client.onLoadResource(webView, resource);
        }
        client.onPageFinished(webView, page);
        // A Handler runs its messages in order, so a countdown posted behind the extraction work
        // only opens the latch after that work has run.
        CountDownLatch done = new CountDownLatch(1);
        activity.backgroundHandler.post(done::countDown);
        // Up to 100 rounds of idling the main looper and waiting 100 ms, about 10 s in all; the
        // idling lets main-thread posts that the background work waits on go ahead.
        for (int i = 0; i < 100 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(100, TimeUnit.MILLISECONDS);
        }
        // Fails the test when the background handler did not reach the countdown within those
        // rounds.
        assertEquals("extraction finished", 0, done.getCount());
        // A last idle delivers the UI updates that the background work posted at its end.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static VideoModel video(PostViewerActivity activity) {
        // A single-file result must leave the quality list empty.
        assertTrue(activity.videoTypes.isEmpty());
        assertNotNull("one video", activity.videoModel);
        return activity.videoModel;
    }

    @SuppressWarnings("unchecked")
    private static List<VideoTypeModel> qualities(PostViewerActivity activity) {
        // A quality-list result must leave videoModel null.
        assertNull(activity.videoModel);
        return (List<VideoTypeModel>) activity.videoTypes;
    }

    @Test
    public void aPostPageShowsItsVideoAndAPageWithNoneShowsNothing() throws Exception {
        PostViewerActivity activity = open("https://site.example/page.html");
        assertEquals("https://site.example/page.html", shadowOf(activity.getBinding().webView).getLastLoadedUrl());
        browse(activity, "https://site.example/page.html");
        VideoModel video = video(activity);
        assertEquals("https://site.example/clip_720p.mp4", video.getLink());
        assertEquals("200", video.getSize());
        assertEquals("mp4", video.getType());
        // The generated name is letters or digits, then an 8-digit and a 6-digit group, for
        // example clip_12345678_123456.
        assertTrue(video.getName(), video.getName().matches("[A-Za-z0-9]+_\\d{8}_\\d{6}"));
        assertEquals(View.VISIBLE, activity.getBinding().resultView.getVisibility());
        assertEquals(View.GONE, activity.getBinding().emptyView.getVisibility());

        // Another page whose only candidate resource is no media file.
        browse(activity, "https://site.example/empty.html");
        assertNull(activity.videoModel);
        assertTrue(activity.videoTypes.isEmpty());
        // With nothing detected, the download button shows the balloon hint instead of starting a
        // download.
        activity.getBinding().btnDownload.performClick();
        assertNotNull("the hint instead of a download", activity.balloon);
    }

    @Test
    public void vimeoAndYoutubeGiveQualityLists() throws Exception {
        PostViewerActivity activity = open("https://vimeo.com/123456789");
        // The player resource is passed explicitly, so the page itself is not scanned for src
        // attributes.
        browse(activity, "https://vimeo.com/123456789", "https://player.vimeo.com/video/123456789?h=ab");
        List<VideoTypeModel> list = qualities(activity);
        assertEquals(3, list.size());
        assertEquals("https://player.vimeo.com/clip_360p.mp4", list.get(0).getUrl());
        assertEquals("720p", list.get(1).getQuality());
        assertEquals("300", list.get(2).getSize());
        assertEquals("mp4", list.get(2).getExtension());
        assertTrue(list.get(0).getFileName().startsWith("clip_"));

        // The same activity is reused; this browse's result replaces the previous list.
        browse(activity, "https://www.youtube.com/watch?v=abc123", "https://www.youtube.com/embed/abc123");
        list = qualities(activity);
        assertEquals("the audio entry is left out", 3, list.size());
        assertEquals("https://extract-service.example/clip_1080p.mp4", list.get(2).getUrl());
        assertEquals("100", list.get(0).getSize());
        assertEquals("clip", list.get(0).getFileName());
    }

    @Test
    public void playlistsDailymotionAndMediaServiceGiveOneVideo() throws Exception {
        PostViewerActivity activity = open("https://twitter.com/someone/status/1234567890");
        // The master playlist names several variants and the last one listed is chosen, which
        // gives a chunked download of type ts.
        browse(activity, "https://twitter.com/someone/status/1234567890", "https://video.twimg.com/ext_tw_video/1/pu/pl/master.m3u8");
        VideoModel video = video(activity);
        assertEquals("the last variant", "https://video.twimg.com/ext_tw_video/1/pu/pl/1280x720/clip_720p.m3u8", video.getLink());
        assertEquals("ts", video.getType());
        assertTrue(video.isChunked());

        browse(activity, "https://www.dailymotion.com/video/x7abc", "https://www.dailymotion.com/embed/video/x7abc");
        assertEquals("https://www.dailymotion.com/clip_720p.mp4", video(activity).getLink());

        // A file on a YouTube page other than a watch page: whole file, title from oEmbed.
        browse(activity, "https://www.youtube.com/shorts/abc123", "https://site.example/videoplayback/clip_360p.mp4?itag=18&range=0-99");
        video = video(activity);
        // The range parameter is dropped so that the whole file is fetched, while other parameters
        // such as itag stay.
        assertEquals("https://site.example/videoplayback/clip_360p.mp4?itag=18", video.getLink());
        assertEquals("100", video.getSize());
        assertTrue(video.getName(), video.getName().startsWith("VIDEOONLYclip_"));

        // Facebook videos and tweets are sent to the media service, whose page holds the files.
        WebView webView = activity.getBinding().webView;
        PostWebViewClient client = (PostWebViewClient) shadowOf(webView).getWebViewClient();
        String facebook = "https://www.facebook.com/someone/videos/1234567890/";
        // Reported as a resource, the video post link makes the client navigate the WebView to the
        // service, with the link URL-encoded as its url parameter.
        client.onLoadResource(webView, facebook);
        assertEquals("https://media-service.example/api?url=https%3A%2F%2Fwww.facebook.com%2Fsomeone%2Fvideos%2F1234567890%2F", webView.getUrl());
        client.onLoadResource(webView, "https://twitter.com/someone/status/1234567890?s=20");
        String service = webView.getUrl();
        assertEquals("https://media-service.example/api?url=https%3A%2F%2Ftwitter.com%2Fsomeone%2Fstatus%2F1234567890%3Fs%3D20", service);
        // The service's own page, reported as a resource, is searched, not sent to the service again.
        client.onLoadResource(webView, service);
        assertEquals(service, webView.getUrl());
        // No resources are given here, so the service page's own src attributes are the
        // candidates.
        browse(activity, service);
        assertTrue(video(activity).getLink().matches("https://media-service.example/clip_\\d+p.mp4"));
    }
}
