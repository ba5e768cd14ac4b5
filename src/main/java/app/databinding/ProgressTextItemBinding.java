/*
 * Binds a ConstraintLayout that shows a file name, a progress bar, a progress text and a label,
 * mapped into five slots through VIEW_IDS. The private constructor passes three of these views to
 * ProgressTextBinding and casts the label locally. It then clears the root's plain tag, attaches
 * the binding and requests a first rebind. Every rebind only clears the dirty flag, since the
 * binding has no variables or observable fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alnolor.R;

public final class ProgressTextItemBinding extends ProgressTextBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long mDirtyFlags = -1;

	static {
		// Slots 1 to 4 follow these ids, and slot 0 is the root ConstraintLayout.
		VIEW_IDS.put(R.id.tvFileName, 1);
		VIEW_IDS.put(R.id.progressBar, 2);
		VIEW_IDS.put(R.id.tvDownloadProgress, 3);
		VIEW_IDS.put(R.id.labelDownloading, 4);
	}
	
	public ProgressTextItemBinding(View view) {
		this(view, ViewDataBinding.mapBindings(null, view, 5, null, VIEW_IDS));
	}

	// Receives the views mapped once from the layout.
	private ProgressTextItemBinding(View view, Object[] objs) {
		// The mapping is not by name: titleText receives slot 3 (R.id.tvDownloadProgress) and
		// subtitleText receives slot 1 (R.id.tvFileName).
		super(view, (ProgressBar) objs[2],
				(TextView) objs[3], (TextView) objs[1]);
		TextView textView4 = (TextView) objs[4];
		((ConstraintLayout) objs[0]).setTag(null);
		this.setRootTag(view);
		// Setting the flag to 1 makes hasPendingBindings true until the scheduled executeBindings
		// sets it to 0.
		synchronized (this) {
			this.mDirtyFlags = 1;
		}
		this.requestRebind();
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
