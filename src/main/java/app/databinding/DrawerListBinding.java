package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DrawerListBinding extends ViewDataBinding {
	public static final int VIEW_COUNT;
	
	public final DrawerLayout drawerLayout;
	public final RecyclerView recyclerView;
	
	static {
		VIEW_COUNT = 0;
	}
	
	public DrawerListBinding(View view, DrawerLayout drawer, RecyclerView list) {
		super(null, view, 0);
		this.drawerLayout = drawer;
		this.recyclerView = list;
	}
}
