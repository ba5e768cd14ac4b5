/*
 * Tests PostViewerActivity's in-app browser through Robolectric's ShadowWebView, which records
 * loads, reloads and history calls instead of rendering. open starts the activity with an optional
 * postLink extra, and web returns the shadow of the binding's WebView. The tests call the
 * WebViewClient callbacks by hand to play page events. Menu items are picked from the popup
 * ListView by id. A long press is played by setting a hit-test result and opening the context
 * menu.
 */
package com.alnolor.ui.post_viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebView.HitTestResult;
import android.widget.ListView;
import android.widget.TextView;

import app.databinding.PostViewerBinding;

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

/** Post viewer: the in-app browser around the link; the tests play the WebView's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class PostViewerActivityTest {
    private static PostViewerActivity open(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostViewerActivity.class);
        // A null link leaves the extra out, which opens the bundled home page.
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
        PostViewerBinding b = activity.getBinding();
        ShadowWebView web = web(activity);
        assertEquals("https://example.com/post/1", web.getLastLoadedUrl());
        // Calling doUpdateVisitedHistory by hand plays a visit, and the visited URL must then
        // appear in the address field.
        web.getWebViewClient().doUpdateVisitedHistory(b.wvPostViewer, "https://example.com/post/1", false);
        assertEquals("https://example.com/post/1", b.etUrl.getText().toString());
        // intent: links stay out of the WebView.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(b.wvPostViewer, "intent://scan/#Intent;end"));

        // Download before any video was found: the tooltip points at reload, which dismisses it.
        b.btnDownload.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.balloon.isShowing());
        b.btnReload.performClick();
        assertFalse(activity.balloon.isShowing());
        // Reload both dismisses the tooltip and reloads the WebView exactly once.
        assertEquals(1, web.getReloadInvocations());
        b.btnClear.performClick();
        assertEquals("", b.etUrl.getText().toString());
        b.btnClose.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void plainTextAndNoLink() {
        assertEquals("http://www.google.com/search?q=funny%20cats", web(open("funny cats")).getLastLoadedUrl());
        assertEquals("http://www.example.com", web(open("www.example.com")).getLastLoadedUrl());
        PostViewerActivity home = open(null);
        assertEquals("file:///android_asset/en.html", web(home).getLastLoadedUrl());
        // The home page finished: the field is emptied and the history dropped.
        home.getBinding().etUrl.setText("x");
        // onPageFinished is called by hand with the home URL, since no page really loads.
        web(home).getWebViewClient().onPageFinished(home.getBinding().wvPostViewer, "file:///android_asset/en.html");
        assertEquals("", home.getBinding().etUrl.getText().toString());
        assertTrue(web(home).wasClearHistoryCalled());
    }

    @Test
    public void noticeForYouTubeAndTikTok() {
        PostViewerActivity activity = open(null);
        TextView field = activity.getBinding().etUrl;
        field.setText("https://www.tiktok.com/@a/video/1");
        Dialog notice = ShadowDialog.getLatestDialog();
        // Setting the text alone raises the notice, so the field reacts while text changes, before
        // any submit; the TikTok notice uses the instagram_notice string.
        assertEquals(activity.getString(R.string.instagram_notice), ((TextView) notice.findViewById(R.id.con)).getText().toString());
        notice.findViewById(R.id.btnAcknowledge).performClick();
        assertFalse(notice.isShowing());

        field.setText("https://youtu.be/abc");
        Dialog youtube = ShadowDialog.getLatestDialog();
        // Compared by identity, so a new dialog is required rather than the dismissed TikTok one.
        assertTrue(youtube != notice && youtube.isShowing());
        // The keyboard's action key sends the action the layout gives the field: YouTube is not loaded.
        int keyboardAction = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        field.onEditorAction(keyboardAction);
        // The last loaded URL is still the home asset, so the YouTube link was not loaded.
        assertEquals("file:///android_asset/en.html", web(activity).getLastLoadedUrl());
        field.setText("example.org");
        field.onEditorAction(keyboardAction);
        assertEquals("http://www.google.com/search?q=example.org", web(activity).getLastLoadedUrl());
    }

    /** Taps this item of the menu; false if the menu does not show it. */
    private static boolean menu(PostViewerActivity activity, int id) {
        activity.getBinding().ivMenu.performClick();
        // The popup's ListView adapter holds MenuItem objects, and hidden items are absent, so a
        // missing id returns false.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == id) {
                // performItemClick returns true only when a listener handled the click.
                return list.performItemClick(null, i, 0);
            }
        }
        return false;
    }

    private static void longPressImage(PostViewerActivity activity, String src) {
        // The context menu reads an IMAGE_TYPE result with this src, and item 0 of the dialog it
        // opens is chosen.
        web(activity).setHitTestResult(ShadowWebView.createHitTestResult(HitTestResult.IMAGE_TYPE, src));
        activity.openContextMenu(activity.getBinding().wvPostViewer);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    }

    @Test
    public void menuAndLongPressedImage() {
        PostViewerActivity activity = open("https://example.com/a");
        ShadowWebView web = web(activity);
        // Two history entries give a back target but no forward one, so forward only appears after
        // back is taken.
        web.pushEntryToHistory("https://example.com/a");
        web.pushEntryToHistory("https://example.com/b");
        assertFalse(menu(activity, R.id.forward));
        assertTrue(menu(activity, R.id.back));
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(menu(activity, R.id.forward));
        assertEquals(1, web.getGoForwardInvocations());
        activity.getBinding().etUrl.setText("https://example.com/b");
        assertTrue(menu(activity, R.id.clear));
        assertEquals("", activity.getBinding().etUrl.getText().toString());
        // Clear is offered only while the field holds text.
        assertFalse(menu(activity, R.id.clear));

        // A long-pressed web image goes to DownloadManager; one that is not on the web is refused.
        DownloadManager manager = activity.getSystemService(DownloadManager.class);
        // A file: URL is refused, leaving the DownloadManager request count at 0; the https image
        // then adds exactly one request and shows the image_saving toast.
        longPressImage(activity, "file:///android_asset/a.png");
        assertEquals(0, shadowOf(manager).getRequestCount());
        longPressImage(activity, "https://example.com/cat.jpg");
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(activity.getString(R.string.image_saving), ShadowToast.getTextOfLatestToast());
    }
}
