/*
 * Abstract binding base holding a header text view and a body text view. It gives the root to
 * ViewDataBinding with no component and no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
	
	public final TextView firstText;
	public final TextView secondText;

	public TwoTextBinding(View view, TextView headerText, TextView body) {
		super(null, view, 0);
		this.firstText = headerText;
		this.secondText = body;
	}
}
