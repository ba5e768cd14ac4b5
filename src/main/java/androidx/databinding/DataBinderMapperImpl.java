/*
 * Gives DataBindingUtil its top mapper. The constructor registers the module mapper with the
 * merged base class, which asks each added mapper for a layout's binding class.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The app's merged data-binding mapper, which DataBindingUtil loads by this name. It hands on to
 * the module mapper com.alnolor.DataBinderMapperImpl and, through it, to the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alnolor.DataBinderMapperImpl());
    }

    /**
     * ViewDataBinding.mapBindings (protected) for the inline builds of the module mapper, which
     * lives outside this package.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // The component and include table are null, so the array holds only the root's tagged
        // views and the ids in viewsWithIds.
        return ViewDataBinding.mapBindings(null, root, numBindings, null, viewsWithIds);
    }
}
