/*
 * Abstract binding base holding one ImageView. It passes the root to ViewDataBinding with no
 * component and zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
	
	public final ImageView imageView;

	public SingleImageBinding(View view, ImageView img) {
		super(null, view, 0);
		this.imageView = img;
	}
}
