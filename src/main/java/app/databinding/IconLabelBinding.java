/*
 * Abstract binding base holding one icon image and one text view. The root goes to ViewDataBinding
 * with no binding component and no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
	
	public final ImageView imageView;
	public final TextView textView;

	public IconLabelBinding(View view, ImageView iconImageView, TextView text) {
		super(null, view, 0);
		this.imageView = iconImageView;
		this.textView = text;
	}
}
