package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
	public static final int VIEW_COUNT;
	
	public final TextView firstText;
	public final TextView secondText;
	
	static {
		VIEW_COUNT = 0;
	}
	
	public TwoTextBinding(View view, TextView headerText, TextView body) {
		super(null, view, 0);
		this.firstText = headerText;
		this.secondText = body;
	}
}
