/*
 * Binds a layout with an app icon, name and description inside a LinearLayout root. The
 * constructor maps four slots through VIEW_IDS and clears the root's plain tag. It then sets this
 * binding as the root tag and schedules a first rebind. There are no variables or observable
 * fields, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alnolor.R;

public final class IconTextBinding extends BaseBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	/**
	 * Starts at -1, all bits set. The constructor replaces it with 1 before requesting the rebind.
	 */
	public long mDirtyFlags = -1;

	static {
		VIEW_IDS.put(R.id.ivAppIcon, 1);
		VIEW_IDS.put(R.id.tvAppName, 2);
		VIEW_IDS.put(R.id.tvAppDescription, 3);
	}

	public IconTextBinding(View view) {
		super(null, view, 0);
		// Four slots: slot 0 is the root LinearLayout, and slots 1 to 3 come from the ids in
		// VIEW_IDS.
		Object[] objs = ViewDataBinding.mapBindings(null, view, 4, null, VIEW_IDS);
		ImageView imageView = (ImageView) objs[1];
		TextView textView3 = (TextView) objs[3];
		TextView textView2 = (TextView) objs[2];
		((LinearLayout) objs[0]).setTag(null);
		this.setRootTag(view);
		// Setting flag 1 before requestRebind makes hasPendingBindings true until executeBindings
		// runs and resets it.
		synchronized (this) {
			this.mDirtyFlags = 1;
		}
		this.requestRebind();
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0;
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
