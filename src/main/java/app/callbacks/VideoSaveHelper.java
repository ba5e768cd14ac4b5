/*
 * Immutable holder, filled once in the constructor and passed to the quality sheet. The sheet
 * reaches the view model and context through it.
 */
package app.callbacks;

import android.content.Context;

import app.download.DownloadViewModel;

/**
 * What the quality sheet needs to save the chosen quality: the post viewer's view model and
 * context, handed on to DownloadViewModel.fetchVideo.
 */
public final class VideoSaveHelper {
    public final DownloadViewModel viewModel;
    public final int kind;
    public final Context context;

    public VideoSaveHelper(DownloadViewModel viewModel, int kind, Context context) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.context = context;
    }
}
