/*
 * Stores the one RecyclerView a subclass passes in, with no component and no observed fields
 * handed to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerSectionBinding(View view, RecyclerView 
                             recyclerView) {
        super( null , view , 0);
        this.recyclerView = recyclerView;
    }
}
