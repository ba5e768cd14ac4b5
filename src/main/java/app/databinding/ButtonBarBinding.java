/*
 * Abstract binding base that holds two buttons, a LinearLayout container and a title text view for
 * one layout. It passes the root to ViewDataBinding with no binding component and zero observable
 * fields, and subclasses hand it the views they have found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
	
	public final AppCompatButton firstButton;
	public final AppCompatButton secondButton;
	public final LinearLayout container;
	public final AppCompatTextView titleText;

	public ButtonBarBinding(
			View view, AppCompatButton button1, AppCompatButton button2,
			LinearLayout content, AppCompatTextView text) {
		super(null, view, 0);
		this.firstButton = button1;
		this.secondButton = button2;
		this.container = content;
		this.titleText = text;
	}
}
