/*
 * Abstract binding base that holds a LinearLayout container, a RecyclerView and a title text view.
 * It passes the root to ViewDataBinding with no binding component and zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
	
	public final LinearLayout linearLayout;
	public final RecyclerView recyclerView;
	public final TextView titleText;

	public ListBinding(View view, LinearLayout container, RecyclerView recycler, TextView title) {
		super(null, view, 0);
		this.linearLayout = container;
		this.recyclerView = recycler;
		this.titleText = title;
	}
}
