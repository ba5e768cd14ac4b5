/*
 * Binding for one in-progress download row. The caller finds the views and hands them to the
 * constructor, which keeps them in final fields so rows can be rebound without looking views up
 * again.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InProgressItemBinding extends ViewDataBinding {

	public final View rootView;
	public final ImageView ivDelete;
	public final ImageView ivPause;
	public final ImageView ivPlay;
	public final ImageView ivResume;
	public final ProgressBar pbFileProgress;
	public final TextView tvFileSize;
	public final TextView tvFileTitle;

	public InProgressItemBinding(View view, ImageView delete, ImageView pause, ImageView play,
			ImageView resume, ProgressBar progress, TextView size, TextView title) {
		// No binding component and zero observable fields are passed, so the base class tracks
		// nothing and the binding only exposes views.
		super(null, view, 0);
		this.rootView = view;
		this.ivDelete = delete;
		this.ivPause = pause;
		this.ivPlay = play;
		this.ivResume = resume;
		this.pbFileProgress = progress;
		this.tvFileSize = size;
		this.tvFileTitle = title;
	}
}
