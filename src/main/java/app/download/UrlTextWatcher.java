package app.download;

import android.text.Editable;
import android.text.TextWatcher;

import com.alnolor.ui.post_viewer.PostViewerActivity;

import kotlin.text.StringsKt;

public final class UrlTextWatcher implements TextWatcher
{

	public final PostViewerActivity activity;

	public UrlTextWatcher(PostViewerActivity activity2)
	{
		super();
		activity = activity2;
	}

	@Override
	public void afterTextChanged(Editable editable)
	{
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
	{
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
	{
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
