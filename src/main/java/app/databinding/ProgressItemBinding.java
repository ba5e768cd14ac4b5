/*
 * Binds a file row laid out in a LinearLayout: title and size texts, play, pause, delete and
 * resume icons, and a progress bar. The public constructor maps these into eight slots through
 * VIEW_IDS. The private one passes the seven mapped views to InProgressItemBinding, then clears
 * the root's plain tag, sets the root tag and schedules a first rebind. There are no variables or
 * observable fields, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alnolor.R;

public final class ProgressItemBinding extends InProgressItemBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long mDirtyFlags = -1;

	static {
		// Slots 1 to 7 follow the order listed here, and slot 0 is the root LinearLayout.
		VIEW_IDS.put(R.id.tvFileTitle, 1);
		VIEW_IDS.put(R.id.tvFileSize, 2);
		VIEW_IDS.put(R.id.ivPlay, 3);
		VIEW_IDS.put(R.id.ivPause, 4);
		VIEW_IDS.put(R.id.ivDelete, 5);
		VIEW_IDS.put(R.id.ivResume, 6);
		VIEW_IDS.put(R.id.pbFileProgress, 7);
	}
	
	public ProgressItemBinding(View view) {
		this(view, ViewDataBinding.mapBindings(null, view, 8, null, VIEW_IDS));
	}

	// Receives the views mapped once from the layout.
	private ProgressItemBinding(View view, Object[] objs) {
		// Views are passed in the slot order 5, 4, 3, 6, 7, 2, 1 (delete, pause, play, resume,
		// progress, size, title), not in ascending slot order. Any change to VIEW_IDS or to this
		// call must keep the two matched.
		super(view, (ImageView) objs[5], (ImageView) objs[4],
				(ImageView) objs[3], (ImageView) objs[6],
				(ProgressBar) objs[7], (TextView) objs[2],
				(TextView) objs[1]);
		((LinearLayout) objs[0]).setTag(null);
		this.setRootTag(view);
		synchronized (this) {
			// Flag 1 keeps hasPendingBindings true until the requested rebind runs
			// executeBindings.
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
