/*
 * Holds one RecyclerView as a final field for subclasses that supply it, and passes no component
 * and no observed fields to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFooterBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerFooterBinding(View view, RecyclerView 
                             recyclerView) {
        super( null , view , 0);
        this.recyclerView = recyclerView;
    }
}
