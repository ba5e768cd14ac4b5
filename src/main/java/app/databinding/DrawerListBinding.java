/*
 * Abstract binding base holding a DrawerLayout and a RecyclerView. It passes the root to
 * ViewDataBinding with no binding component and zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DrawerListBinding extends ViewDataBinding {
	
	public final DrawerLayout drawerLayout;
	public final RecyclerView recyclerView;

	public DrawerListBinding(View view, DrawerLayout drawer, RecyclerView list) {
		super(null, view, 0);
		this.drawerLayout = drawer;
		this.recyclerView = list;
	}
}
