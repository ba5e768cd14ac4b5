/*
 * Binds a layout whose root is a MaterialCardView holding one image, and passes that image to
 * SingleImageBinding. The public constructor maps the views through VIEW_IDS, and the private one
 * tags the root and schedules a first rebind. The binding stores no variables and watches no
 * fields, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.alnolor.R;

public final class CardIconBinding extends SingleImageBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	/**
	 * Starts at -1, all bits set. The constructor replaces it with 1.
	 */
	public long mDirtyFlags = -1;

	static {
		VIEW_IDS.put(R.id.ivHomeVideo, 1);
	}
	
	public CardIconBinding(View view) {
		this(view, ViewDataBinding.mapBindings(null, view, 2, null, VIEW_IDS));
	}

	// Receives the views mapped once from the layout.
	private CardIconBinding(View view, Object[] objArr) {
		// The mapped array has 2 slots: slot 1 is the image listed in VIEW_IDS and slot 0 is the
		// root card.
		super(view, (ImageView) objArr[1]);
		
		((MaterialCardView) objArr[0]).setTag(null);
		// The card's plain tag is cleared first. setRootTag then stores this binding on the root
		// under the R.id.dataBinding key, so the two tags do not collide.
		this.setRootTag(view);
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
