package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alnolor.R;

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

	public static PagerBinding inflate(LayoutInflater inflater) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_detail, null, false, null);
	}
}
