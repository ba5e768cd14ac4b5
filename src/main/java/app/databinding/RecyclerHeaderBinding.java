/*
 * Keeps a single RecyclerView in a final field that subclasses fill, and gives the superclass no
 * component and zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerHeaderBinding(View view, RecyclerView 
                             recyclerView) {
        super( null , view , 0);
        this.recyclerView = recyclerView;
    }
}
