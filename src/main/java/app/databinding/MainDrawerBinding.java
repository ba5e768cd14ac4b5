/*
 * Binds the main drawer layout: a DrawerLayout root with a navigation view, a RecyclerView menu
 * and included sections. The public constructor maps six slots through VIEW_IDS. The private one
 * passes the drawer and menu list to DrawerListBinding, clears plain tags on the tagged
 * containers, and checks that any included toolbar or banner section holds its required child.
 * Only after those checks pass does it store the binding as the root tag and schedule a first
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;

import com.alnolor.R;

public final class MainDrawerBinding extends DrawerListBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long mDirtyFlags = -1;

	static {
		// Only slots 4 and 5 come from ids. Slots 0 to 3 are filled from the layout's data-binding
		// tags.
		VIEW_IDS.put(R.id.nav_view, 4);
		VIEW_IDS.put(R.id.rvNavMenu, 5);
	}
	
	public MainDrawerBinding(View view) {
		this(view, ViewDataBinding.mapBindings(null, view, 6, null, VIEW_IDS));
	}

	// Receives the views mapped once from the layout; included layouts must contain their required children.
	private MainDrawerBinding(View view, Object[] objArr) {
		super(view, (DrawerLayout) objArr[0],
				(RecyclerView) objArr[5]);
		DrawerLayout drawerLayout = (DrawerLayout) objArr[0];
		// Clears the drawer's plain tag. setRootTag later stores the binding under a separate key,
		// so the two do not clash.
		drawerLayout.setTag(null);
		NavigationView navigationView = (NavigationView) objArr[4];
		CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[2];
		// Slot 2 may be null. When the coordinator is present it must contain a child with
		// R.id.toolbar; otherwise construction fails with a NullPointerException whose message
		// carries that id's resource name.
		if (coordinatorLayout != null) {
			Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById((View) coordinatorLayout, R.id.toolbar);
			if (toolbar == null) {
				String resourceName = ((View) coordinatorLayout).getResources().getResourceName(R.id.toolbar);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
		}
		LinearLayout linearLayout = (LinearLayout) objArr[1];
		// Slot 1 is used without a null check, so the layout must always supply this LinearLayout
		// or setTag throws.
		linearLayout.setTag(null);
		LinearLayout linearLayout2 = (LinearLayout) objArr[3];
		// The banner section in slot 3 gets the same check: a present section without
		// R.id.ivAppBanner stops construction.
		if (linearLayout2 != null) {
			View view2 = (View) linearLayout2;
			ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, R.id.ivAppBanner);
			if (imageView == null) {
				String resourceName2 = ((View) linearLayout2).getResources().getResourceName(R.id.ivAppBanner);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
			}
		}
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
