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

public final class RatingCardBinding extends BaseBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long mDirtyFlags = -1;

	static {
		VIEW_IDS.put(2131230820, 1);
		VIEW_IDS.put(2131231067, 2);
		VIEW_IDS.put(2131230987, 3);
		VIEW_IDS.put(2131230979, 4);
		VIEW_IDS.put(2131231172, 5);
		VIEW_IDS.put(2131230834, 6);
		VIEW_IDS.put(2131231190, 7);
		VIEW_IDS.put(2131230797, 8);
		VIEW_IDS.put(2131231176, 9);
		VIEW_IDS.put(2131231219, 10);
		VIEW_IDS.put(2131230887, 11);
	}
	
	public RatingCardBinding(View[] viewArr) {
		super(null, viewArr[0], 0);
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
			root.setTag(2131230899, this);
		}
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
