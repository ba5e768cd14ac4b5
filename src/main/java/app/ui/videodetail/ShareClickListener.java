/*
 * Click handler for the three share cards built in onCreateView. Each kind calls
 * VideoDetailViewModel.shareFile with the fragment's context, the video file and a target code.
 * Kind 0 (third card) passes 1, kind 1 (first card) passes 2, and kind 2 (second card, made by the
 * three-argument constructor) raises resumePending and then passes 3. Every kind needs onAttach to
 * have set the fragment's context.
 */
package app.ui.videodetail;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0 and 1 takes the default branch.
     */
    public final int kind;
    public final VideoDetailViewModel viewModel;
    public final VideoDetailFragment fragment;
    public final File file;

    /**
     * Constructor used for kinds 0 and 1, with the kind as the last argument.
     */
    public ShareClickListener(VideoDetailViewModel videoDetailViewModel, VideoDetailFragment fragment, File file, int kind) {
        this.kind = kind;
        this.viewModel = videoDetailViewModel;
        this.fragment = fragment;
        this.file = file;
    }

    /**
     * Fixes kind at 2 and takes the fragment before the view model, the reverse of the other
     * constructor's order.
     */
    public ShareClickListener(VideoDetailFragment videoDetailFragment, VideoDetailViewModel videoDetailViewModel, File file) {
        this.kind = 2;
        this.viewModel = videoDetailViewModel;
        this.fragment = videoDetailFragment;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                VideoDetailViewModel videoDetailViewModel = viewModel;
                Intrinsics.checkNotNullParameter(videoDetailViewModel, "$videoDetailViewModel");
                VideoDetailFragment videoDetailFragment = fragment;
                Intrinsics.checkNotNullParameter(videoDetailFragment, "this$0");
                File file = this.file;
                Intrinsics.checkNotNullParameter(file, "$file");
                // context is assigned only in onAttach. If it has not run, this path throws instead of
                // sharing.
                Context context = videoDetailFragment.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contexts");
                    throw null;
                }
                // The view model above is only null-checked; shareFile is static and needs just
                // the context, the file and the code.
                VideoDetailViewModel.shareFile(context, file, 1);
                break;
            case 1:
                VideoDetailViewModel videoDetailViewModel2 = viewModel;
                Intrinsics.checkNotNullParameter(videoDetailViewModel2, "$videoDetailViewModel");
                VideoDetailFragment videoDetailFragment2 = fragment;
                Intrinsics.checkNotNullParameter(videoDetailFragment2, "this$0");
                File file2 = this.file;
                Intrinsics.checkNotNullParameter(file2, "$file");
                Context context2 = videoDetailFragment2.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contexts");
                    throw null;
                }
                VideoDetailViewModel.shareFile(context2, file2, 2);
                break;
            default:
                VideoDetailFragment videoDetailFragment3 = fragment;
                Intrinsics.checkNotNullParameter(videoDetailFragment3, "this$0");

                VideoDetailViewModel videoDetailViewModel3 = viewModel;
                Intrinsics.checkNotNullParameter(videoDetailViewModel3, "$videoDetailViewModel");
                File file3 = this.file;
                Intrinsics.checkNotNullParameter(file3, "$file");
                // This is set before shareFile is called, and only onResume clears it.
                videoDetailFragment3.resumePending = true;
                Context context3 = videoDetailFragment3.context;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contexts");
                    throw null;
                }
                // Code 3 sets no target package, so the system chooses which app receives the
                // share.
                VideoDetailViewModel.shareFile(context3, file3, 3);
                break;
        }
    }
}
