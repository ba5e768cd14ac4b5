/*
 * Routes the post viewer's popup-menu clicks to its binding. Each known item id acts on the URL
 * field or on the WebView history and returns true. Any other id returns false, so the click
 * counts as not consumed.
 */
package actions;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alnolor.R;
import com.alnolor.ui.post_viewer.PostViewerActivity;

/**
 * Menu item listener chosen by index. 14: the post viewer's menu (clear the URL field, go back,
 * go forward in the WebView).
 */
public final class IndexedMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final PostViewerActivity activity;
    public final int index;

    public IndexedMenuItemListener(PostViewerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.clear) {
            // Only the text is emptied; the WebView stays on its current page.
            this.activity.getBinding().etUrl.setText("");
        } else if (id == R.id.back) {
            this.activity.getBinding().wvPostViewer.goBack();
        } else if (id == R.id.forward) {
            this.activity.getBinding().wvPostViewer.goForward();
        } else {
            return false;
        }
        return true;
    }
}
