/*
 * Handles the search action of the URL field. YouTube and TikTok text gets a notice dialog instead
 * of a page load. Anything else is normalized by the activity and loaded into the WebView.
 */
package app.download;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alnolor.ui.post_viewer.PostViewerActivity;

import kotlin.text.StringsKt;

final public class UrlEditorActionListener implements TextView.OnEditorActionListener
{

	public final PostViewerActivity activity;

	public UrlEditorActionListener(PostViewerActivity postViewerActivity)
	{
		super();
		activity = postViewerActivity;
	}

	@Override
	public boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
	{
		// 3 is the search IME action
		if (actionId != EditorInfo.IME_ACTION_SEARCH)
		{
			return false;
		}
		// Checks run in order on the lowercased text: both YouTube spellings pass false, and
		// TikTok passes true.
		String lowerCase = activity.getBinding().urlInput.getText().toString().toLowerCase();
		if (StringsKt.contains(lowerCase, "youtube", false))
		{
			activity.showNoticeDialog(false);
		}
		else if (StringsKt.contains(lowerCase, "youtu.be", false))
		{
			activity.showNoticeDialog(false);
		}
		else if (StringsKt.contains(lowerCase, "tiktok", false))
		{
			activity.showNoticeDialog(true);
		}
		else
		{
			// Only this path returns true and consumes the action; the notice paths return false.
			activity.getBinding().webView.loadUrl(activity.normalizeUrl(activity.getBinding().urlInput.getText().toString()));
			return true;
		}
		return false;
	}
}
