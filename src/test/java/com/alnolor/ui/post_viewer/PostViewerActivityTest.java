package com.alnolor.ui.post_viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import com.alnolor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Post viewer (issue 8): the in-app browser around the link. */
@RunWith(RobolectricTestRunner.class)
public class PostViewerActivityTest {
    private static PostViewerActivity open(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostViewerActivity.class);
        if (link != null) {
            intent.putExtra("postLink", link);
        }
        return Robolectric.buildActivity(PostViewerActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(PostViewerActivity activity) {
        return shadowOf(activity.getBinding().wvPostViewer);
    }

    @Test
    public void opensLinkAndButtonsAct() {
        PostViewerActivity activity = open("https://example.com/post/1");
        ShadowWebView web = web(activity);
        assertEquals("https://example.com/post/1", web.getLastLoadedUrl());
        // The page reports its address: the field shows it.
        WebView view = activity.getBinding().wvPostViewer;
        web.getWebViewClient().doUpdateVisitedHistory(view, "https://example.com/post/1", false);
        assertEquals("https://example.com/post/1", activity.getBinding().etUrl.getText().toString());

        // fb:// and intent: links stay out of the WebView.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "intent://scan/#Intent;end"));
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(view, "https://example.com/post/2"));

        // Download before any video was found: the tooltip points at reload, which dismisses it.
        activity.getBinding().btnDownload.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.balloon.isShowing());
        activity.getBinding().btnReload.performClick();
        assertFalse(activity.balloon.isShowing());
        assertEquals(1, web.getReloadInvocations());
        activity.getBinding().btnClear.performClick();
        assertEquals("", activity.getBinding().etUrl.getText().toString());
        activity.getBinding().btnClose.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void plainTextAndNoLink() {
        assertEquals("http://www.google.com/search?q=funny cats", web(open("funny cats")).getLastLoadedUrl());
        assertEquals("http://www.example.com", web(open("www.example.com")).getLastLoadedUrl());
        PostViewerActivity home = open(null);
        assertEquals("file:///android_asset/en.html", web(home).getLastLoadedUrl());
        // The home page finished: the field is emptied and the history dropped.
        home.getBinding().etUrl.setText("x");
        web(home).getWebViewClient().onPageFinished(home.getBinding().wvPostViewer, "file:///android_asset/en.html");
        assertEquals("", home.getBinding().etUrl.getText().toString());
        assertTrue(web(home).wasClearHistoryCalled());
    }

    @Test
    public void noticeForYouTubeAndTikTok() {
        PostViewerActivity activity = open(null);
        activity.getBinding().etUrl.setText("https://www.tiktok.com/@a/video/1");
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(activity.getString(R.string.instagram_notice),
                ((TextView) notice.findViewById(R.id.con)).getText().toString());
        notice.findViewById(R.id.btnAcknowledge).performClick();
        assertFalse(notice.isShowing());

        activity.getBinding().etUrl.setText("https://youtu.be/abc");
        Dialog youtube = ShadowDialog.getLatestDialog();
        assertTrue(youtube != notice && youtube.isShowing());
        youtube.dismiss();
        String loaded = web(activity).getLastLoadedUrl();
        activity.getBinding().etUrl.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(loaded, web(activity).getLastLoadedUrl());

        activity.getBinding().etUrl.setText("example.org");
        activity.getBinding().etUrl.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("http://www.google.com/search?q=example.org", web(activity).getLastLoadedUrl());
    }

    /** Opens the menu and taps the item with this id; false if the menu does not show it. */
    private static boolean menu(PostViewerActivity activity, int id) {
        activity.getBinding().ivMenu.performClick();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == id) {
                return list.performItemClick(null, i, 0);
            }
        }
        return false;
    }

    @Test
    public void menuAndLongPressedImage() {
        PostViewerActivity activity = open("https://example.com/a");
        WebView view = activity.getBinding().wvPostViewer;
        ShadowWebView web = web(activity);
        web.pushEntryToHistory("https://example.com/a");
        web.pushEntryToHistory("https://example.com/b");
        assertFalse(menu(activity, R.id.forward));
        assertTrue(menu(activity, R.id.back));
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(menu(activity, R.id.back));
        assertTrue(menu(activity, R.id.forward));
        assertEquals(1, web.getGoForwardInvocations());
        activity.getBinding().etUrl.setText("https://example.com/b");
        assertTrue(menu(activity, R.id.clear));
        assertEquals("", activity.getBinding().etUrl.getText().toString());
        assertFalse(menu(activity, R.id.clear));

        // A long-pressed image is handed to DownloadManager; one not on the web is refused.
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        web.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "file:///android_asset/a.png"));
        activity.openContextMenu(view);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(0, shadowOf(manager).getRequestCount());
        web.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "https://example.com/cat.jpg"));
        activity.openContextMenu(view);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(activity.getString(R.string.image_saving), ShadowToast.getTextOfLatestToast());
    }
}
