/*
 * Binds a viewer screen in a ConstraintLayout: a URL bar with an edit field and buttons, a web
 * view, panels, progress bars and action cards, mapped into sixteen slots through VIEW_IDS. The
 * private constructor passes thirteen of the mapped views to PostViewerBinding and casts slots 1
 * and 10 locally. It then clears the root's plain tag, attaches the binding and requests a first
 * rebind. Without variables or observable fields, executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alnolor.R;

public final class SettingsBinding extends PostViewerBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long mDirtyFlags = -1;

	static {
		// The fifteen ids fill slots 1 to 15, and slot 0 is the root ConstraintLayout.
		VIEW_IDS.put(R.id.layoutUrlBar, 1);
		VIEW_IDS.put(R.id.iconView, 2);
		VIEW_IDS.put(R.id.etUrl, 3);
		VIEW_IDS.put(R.id.btnClear, 4);
		VIEW_IDS.put(R.id.ivMenu, 5);
		VIEW_IDS.put(R.id.emptyView, 6);
		VIEW_IDS.put(R.id.panelView, 7);
		VIEW_IDS.put(R.id.wvPostViewer, 8);
		VIEW_IDS.put(R.id.btnClose, 9);
		VIEW_IDS.put(R.id.ivDownloadIcon, 10);
		VIEW_IDS.put(R.id.cvHomeReload, 11);
		VIEW_IDS.put(R.id.btnReload, 12);
		VIEW_IDS.put(R.id.btnDownload, 13);
		VIEW_IDS.put(R.id.resultView, 14);
		VIEW_IDS.put(R.id.ivGif, 15);
	}
	
	public SettingsBinding(View view) {
		this(view, ViewDataBinding.mapBindings(null, view, 16, null, VIEW_IDS));
	}

	// Receives the views mapped once from the layout.
	private SettingsBinding(View view, Object[] objs) {
		// Each cast must match the widget in the layout, or a ClassCastException ends
		// construction. For example, slot 4 (R.id.btnClear) must be an ImageView, slot 6
		// (R.id.emptyView) a ProgressBar and slot 9 (R.id.btnClose) a CardView. Arguments follow
		// PostViewerBinding's parameter order, not slot order.
		super(view, (ImageView) objs[4], (ProgressBar) objs[6],
				(CardView) objs[9], (CardView) objs[13],
				(CardView) objs[11], (ImageView) objs[2],
				(ImageView) objs[15], (ImageView) objs[5],
				(ImageView) objs[12], (ProgressBar) objs[14],
				(EditText) objs[3], (View) objs[7],
				(WebView) objs[8]);
		ImageView imageView10 = (ImageView) objs[10];
		LinearLayout linearLayout1 = (LinearLayout) objs[1];
		((ConstraintLayout) objs[0]).setTag(null);
		this.setRootTag(view);
		synchronized (this) {
			// Flag 1 keeps hasPendingBindings true until the scheduled executeBindings clears it.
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
