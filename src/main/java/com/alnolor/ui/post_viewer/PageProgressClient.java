/*
 * WebChromeClient hook: each progress report from the WebView, from 0 to 100, goes into the
 * activity binding's emptyView bar, which stays visible until the load reaches 100.
 */
package com.alnolor.ui.post_viewer;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Shows the loading progress of the viewed page in the bar under the URL field, and hides the bar
 * once the page has loaded.
 */
public final class PageProgressClient extends WebChromeClient {
    public final PostViewerActivity activity;

    public PageProgressClient(PostViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        ProgressBar progressBar = this.activity.getBinding().emptyView;
        progressBar.setProgress(newProgress);
        // E.g. 45 shows the bar filled to 45; 100 sets it GONE, so it takes no layout space, and a
        // later load reporting below 100 shows it again.
        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }
}
