/*
 * Runs VideoDetailActivity in Robolectric on two 2 KB files written into the app's download folder
 * and passed as the fileData list. page reaches each ViewPager page through the adapter. waitFor
 * polls until a page has set its video URI. The test drives the first page's player controls and
 * share cards through its views, then swipes to the second page. The player is prepared by hand
 * with ShadowMediaPlayer, because the shadowed VideoView prepares nothing itself.
 */
package app.ui.videodetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;

import androidx.viewpager.widget.ViewPager;

import com.alnolor.R;
import com.alnolor.ui.video_detail.VideoDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Video detail: a downloaded file opens and plays, play/pause, mute, seek, swipe and the three shares. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {
    /**
     * Writes 2048 zero bytes under Download/<folderName> in the shadowed external storage, where
     * the FileProvider serves it from.
     */
    private static File video(String name) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/" + com.alnolor.utils.AppGlobal.folderName);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        return file;
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static VideoDetailFragment page(VideoDetailActivity activity, int index) {
        ViewPager pager = (ViewPager) activity.findViewById(com.alnolor.R.id.vpVideoDetail);
        // The page fragment is reached through the adapter's instantiateItem for that index.
        return (VideoDetailFragment) pager.getAdapter().instantiateItem(pager, index);
    }

    @Test
    public void playsAndShares() throws Exception {
        File first = video("first.mp4");
        File second = video("second.mp4");
        ArrayList<String> paths = new ArrayList<>();
        paths.add(first.getAbsolutePath());
        paths.add(second.getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class);
        intent.putExtra("fileData", paths);
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();

        // The first page loads its file through the FileProvider on its own.
        VideoDetailFragment fragment = page(activity, 0);
        // Polls until the binding exists and a URI is set, since the page loads its file
        // asynchronously.
        waitFor(() -> fragment.binding != null && shadowOf(fragment.binding.videoView).getVideoURIString() != null);
        assertTrue(shadowOf(fragment.binding.videoView).getVideoURIString().startsWith("content://com.alnolor.fileProvider/"));

        // Prepared: the thumbnail goes, the seek bar spans the duration and playback starts.
        DataSource source = DataSource.toDataSource("first");
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(5000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("first");
        player.prepare();
        // The listener is called by hand with this player; from it the fragment takes the duration
        // for the seek bar and the player used for volume.
        shadowOf(fragment.binding.videoView).getOnPreparedListener().onPrepared(player);
        assertEquals(5000, fragment.binding.seekBar.getMax());
        assertTrue(fragment.binding.videoView.isPlaying());

        // Play/pause and mute.
        fragment.binding.secondIcon.performClick();
        assertFalse(fragment.binding.videoView.isPlaying());
        // getCreatedFromResId tells which drawable resource the icon was last set from.
        assertEquals(R.drawable.ic_play, shadowOf(fragment.binding.secondIcon.getDrawable()).getCreatedFromResId());
        fragment.binding.secondIcon.performClick();
        assertTrue(fragment.binding.videoView.isPlaying());
        fragment.binding.firstIcon.performClick();
        assertTrue(fragment.muted);
        // Mute is checked on the MediaPlayer given to onPrepared, so the fragment must act on that
        // player.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(R.drawable.ic_volume_off, shadowOf(fragment.binding.firstIcon.getDrawable()).getCreatedFromResId());

        // Seek follows a drag of the bar.
        new SeekListener(fragment).onProgressChanged(fragment.binding.seekBar, 1234, true);
        assertEquals(1234, fragment.binding.videoView.getCurrentPosition());

        // Shares: WhatsApp, Instagram, any app, each with the content URI.
        fragment.binding.thirdCard.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("video/*", share.getType());
        assertTrue(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).toString().endsWith("first.mp4"));
        fragment.binding.firstCard.performClick();
        assertEquals("com.instagram.android", shadowOf(activity).getNextStartedActivity().getPackage());
        fragment.binding.secondCard.performClick();
        share = shadowOf(activity).getNextStartedActivity();
        assertNull(share.getPackage());
        // Only the share to any app is checked for setting resumePending.
        assertTrue(fragment.resumePending);

        // Swiping shows the next file, loaded when its page becomes visible.
        ViewPager pager = (ViewPager) activity.findViewById(com.alnolor.R.id.vpVideoDetail);
        // Passing false switches pages at once, with no scroll animation to wait for.
        pager.setCurrentItem(1, false);
        VideoDetailFragment next = page(activity, 1);
        waitFor(() -> next.binding != null && shadowOf(next.binding.videoView).getVideoURIString() != null);
        assertTrue(shadowOf(next.binding.videoView).getVideoURIString().endsWith("second.mp4"));
        assertNotNull(next.getView());
    }
}
