/*
 * Re-checks the URL field on every edit and shows the activity's notice dialog when the text names
 * YouTube or TikTok.
 */
package app.download;

import android.text.Editable;
import android.text.TextWatcher;

import com.alnolor.ui.post_viewer.PostViewerActivity;

import kotlin.text.StringsKt;

public final class UrlTextWatcher implements TextWatcher
{

	public final PostViewerActivity activity;

	public UrlTextWatcher(PostViewerActivity postViewerActivity)
	{
		super();
		activity = postViewerActivity;
	}

	@Override
	public void afterTextChanged(Editable editable)
	{
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count)
	{
		// The whole field is read, not just the changed range, so each further edit while a
		// keyword remains calls showNoticeDialog again.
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
	}
}
