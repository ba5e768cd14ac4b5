/*
 * Abstract binding base holding a ViewPager, with a static inflate that builds the binding for
 * R.layout.activity_video_detail.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alnolor.R;

public abstract class PagerBinding extends ViewDataBinding {
	
	public final ViewPager viewPager;

	public PagerBinding(View view, ViewPager paged) {
		super(null, view, 0);
		
		this.viewPager = paged;
	}

	public static PagerBinding inflate(LayoutInflater inflater) {
		// Inflates with no parent and without attaching. The result type is inferred from the
		// declared return type.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_detail, null, false, null);
	}
}
