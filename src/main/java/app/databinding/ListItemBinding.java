package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding extends ListBinding {

    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();

    static {
        VIEW_IDS.put(2131231337, 1);
        VIEW_IDS.put(2131231197, 2);
    }

    public long mDirtyFlags;

    public ListItemBinding(View view, LinearLayout container, RecyclerView recycler, TextView title) {
        super(view, container, recycler, title);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0);
        }
    }
}
