/*
 * Abstract binding base holding a progress bar and two text views, with a static inflate that
 * builds the binding for R.layout.activity_downloader.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alnolor.R;

public abstract class ProgressTextBinding extends ViewDataBinding {
	
	public final ProgressBar progressBar;
	public final TextView titleText;
	public final TextView subtitleText;

	public ProgressTextBinding(View view, ProgressBar progress, TextView caption, TextView subCaption) {
		super(null, view, 0);
		
		this.progressBar = progress;
		this.titleText = caption;
		this.subtitleText = subCaption;
	}

	public static ProgressTextBinding inflate(LayoutInflater inflater) {
		// Inflates without a parent, not attached, and with no binding component. The return type
		// fixes the binding type.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_downloader, null, false, null);
	}
}
