/*
 * Switches PostViewerActivity between its empty view and its result view. Mode 0 checks for
 * results, and every other mode shows the result view. It changes views, so it must run on the
 * main thread.
 */
package app.download;

import android.view.View;

import com.alnolor.ui.post_viewer.PostViewerActivity;

public final class VisibilityRunnable implements Runnable
{

	public final int mode;
	public final PostViewerActivity activity;

	public VisibilityRunnable(PostViewerActivity postViewerActivity, int kind)
	{
		mode = kind;
		activity = postViewerActivity;
	}

	@Override
	public void run()
	{
		switch (mode)
		{
			case 0:
			{
				boolean isEmpty = activity.videoTypes.isEmpty();
				if (isEmpty && this.activity.videoModel == null)
				{
					this.activity.getBinding().emptyView.setVisibility(View.VISIBLE);
					this.activity.getBinding().resultView.setVisibility(View.GONE);
					return;
				}
				// With results present, mode 0 leaves both views as they are.
				break;
			}
			case 1:
			{
				// Modes 1, 2 and any other value all hide emptyView and show resultView.
				this.activity.getBinding().emptyView.setVisibility(View.GONE);
				this.activity.getBinding().resultView.setVisibility(View.VISIBLE);
				return;
			}
			case 2:
			{
				this.activity.getBinding().emptyView.setVisibility(View.GONE);
				this.activity.getBinding().resultView.setVisibility(View.VISIBLE);
				return;
			}
			default:
			{
				this.activity.getBinding().emptyView.setVisibility(View.GONE);
				this.activity.getBinding().resultView.setVisibility(View.VISIBLE);
				return;
			}
		}
	}
}
