package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {
	public static final int VIEW_COUNT;
	
	public final ProgressBar progressBar;
	public final TextView titleText;
	public final TextView subtitleText;
	
	static {
		VIEW_COUNT = 0;
	}
	
	public ProgressTextBinding(View view, ProgressBar progress, TextView caption, TextView subCaption) {
		super(null, view, 0);
		
		this.progressBar = progress;
		this.titleText = caption;
		this.subtitleText = subCaption;
	}
}
