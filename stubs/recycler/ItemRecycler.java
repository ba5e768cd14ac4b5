// Compile-only stand-in: RecyclerView.Recycler (mCachedViews, recycleCachedViewAt) as DelegatingHolder reaches it.
package recycler;

import java.util.ArrayList;

public class ItemRecycler {
    public final ArrayList cachedViews = new ArrayList();

    /**
     * Empty; Recycler pools that view and removes it from the cache.
     */
    public void recycleCachedViewAt(int index) {
    }
}
