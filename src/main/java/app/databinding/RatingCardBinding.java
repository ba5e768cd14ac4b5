/*
 * Binds a rating card whose views arrive as an array of root views rather than a single root. The
 * constructor maps twelve slots across all the roots through VIEW_IDS: eleven ids fill slots 1 to
 * 11, and slot 0 is the MaterialCardView. It clears the card's plain tag, stores the binding on
 * every root under the R.id.dataBinding key, and schedules a first rebind. The binding has no
 * variables or observable fields, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.alnolor.R;

public final class RatingCardBinding extends BaseBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	/**
	 * Starts at -1 and is set to 1 in the constructor before the first rebind is requested.
	 */
	public long mDirtyFlags = -1;

	static {
		VIEW_IDS.put(R.id.background, 1);
		VIEW_IDS.put(R.id.middle, 2);
		VIEW_IDS.put(R.id.icon, 3);
		VIEW_IDS.put(R.id.headline, 4);
		VIEW_IDS.put(R.id.primary, 5);
		VIEW_IDS.put(R.id.body, 6);
		VIEW_IDS.put(R.id.row_two, 7);
		VIEW_IDS.put(R.id.ad_notification_view, 8);
		VIEW_IDS.put(R.id.rating_bar, 9);
		VIEW_IDS.put(R.id.secondary, 10);
		VIEW_IDS.put(R.id.cta, 11);
	}
	
	public RatingCardBinding(View[] viewArr) {
		// viewArr must hold at least one view, because its first element becomes the root given to
		// ViewDataBinding.
		super(null, viewArr[0], 0);
		// Mapping walks every given root, so a listed id found under any of them fills its slot.
		// 12 slots are one more than the highest index, 11.
		Object[] objs = ViewDataBinding.mapBindings(null, viewArr, 12, null, VIEW_IDS);
		TextView textView8 = (TextView) objs[8];
		ConstraintLayout constraintLayout1 = (ConstraintLayout) objs[1];
		TextView textView6 = (TextView) objs[6];
		TextView textView11 = (TextView) objs[11];
		LinearLayout linearLayout4 = (LinearLayout) objs[4];
		ImageView imageView3 = (ImageView) objs[3];
		ConstraintLayout constraintLayout2 = (ConstraintLayout) objs[2];
		TextView textView5 = (TextView) objs[5];
		RatingBar ratingBar = (RatingBar) objs[9];
		LinearLayout linearLayout7 = (LinearLayout) objs[7];
		TextView textView10 = (TextView) objs[10];
		((MaterialCardView) objs[0]).setTag(null);
		// Tag every root view with this binding.
		for (View root : viewArr) {
			root.setTag(R.id.dataBinding, this);
		}
		// After the loop, looking up the binding from any root returns this instance, as
		// setRootTag does for a single root.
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
