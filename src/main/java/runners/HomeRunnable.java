/*
 * A Runnable that reads the clipboard and copies its text into HomeFragment's search field when
 * that text is a web URL and the field is empty.
 */
package runners;

import android.util.Patterns;

import app.utils.AppUtils;

import com.alnolor.ui.home.HomeFragment;

/**
 * Posted by HomeFragment.onResume: puts a link copied to the clipboard into the empty link field.
 * It runs 500 ms later because the clipboard is only readable once the window has focus.
 */
public final class HomeRunnable implements Runnable {
    public final HomeFragment fragment;
    public final int kind;

    public HomeRunnable(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        HomeFragment homeFragment = this.fragment;
        // The posted run can come after the fragment has left or its binding was cleared, so it
        // does nothing then.
        if (!homeFragment.isAdded() || homeFragment.binding == null) {
            return;
        }
        String text = AppUtils.Companion.getClipboardText(homeFragment.requireContext());
        // The text is trimmed before matching and before being set, so surrounding spaces never
        // reach the field; a field that already holds text is never overwritten.
        if (text != null && Patterns.WEB_URL.matcher(text.trim()).matches()
                && String.valueOf(homeFragment.binding.searchField.getText()).isEmpty()) {
            homeFragment.binding.searchField.setText(text.trim());
        }
    }
}
