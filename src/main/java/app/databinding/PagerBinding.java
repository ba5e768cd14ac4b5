package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerBinding extends ViewDataBinding {
	public static final int VIEW_COUNT;
	
	public final ViewPager viewPager;
	
	static {
		VIEW_COUNT = 0;
	}
	
	public PagerBinding(View view, ViewPager paged) {
		super(null, view, 0);
		
		this.viewPager = paged;
	}
}
