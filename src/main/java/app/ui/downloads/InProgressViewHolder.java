/*
 * Binds one row of the in-progress downloads list and turns taps on its four buttons into download
 * actions. The constructor copies the row's views out of the binding and registers itself as the
 * click listener of play, pause, resume and delete. onClick then finds the row's VideoModel in the
 * adapter's items and acts through the InProgressFragment held by the adapter's
 * DownloadEventHandler listener. With no listener set, a tap on any button does nothing.
 */
package app.ui.downloads;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import app.ui.adapter.HomeAdapter;
import app.bridge.DownloadEventHandler;
import callbacks.ContextCallback;
import app.databinding.InProgressItemBinding;
import observers.SingleUseObserver;
import app.video.InProgressFragment;
import app.video.VideoViewModel;

import com.alnolor.R;
import com.alnolor.models.VideoModel;
import com.alnolor.ui.video_detail.VideoDetailActivity;
import com.alnolor.utils.videoDownload.DownloadServiceNew;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

public final class InProgressViewHolder extends ViewHolder implements View.OnClickListener {

    /**
     * Supplies the item list and the listener that onClick reads; both are read at tap time, not
     * when the row is bound.
     */
    public final HomeAdapter adapter;

    public final TextView titleView;
    public final TextView sizeView;
    public final ProgressBar progressBar;

    public final ImageView playButton;
    public final ImageView pauseButton;
    public final ImageView resumeButton;
    public final ImageView deleteButton;

    /**
     * Each Intrinsics check throws if the binding lacks that view, so a layout missing any of the
     * seven views fails here instead of on first use.
     */
    public InProgressViewHolder(HomeAdapter adapter, InProgressItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;

        TextView tvFileTitle = binding.tvFileTitle;
        Intrinsics.checkNotNullExpressionValue(tvFileTitle, "binding.tvFileTitle");
        this.titleView = tvFileTitle;

        TextView tvFileSize = binding.tvFileSize;
        Intrinsics.checkNotNullExpressionValue(tvFileSize, "binding.tvFileSize");
        this.sizeView = tvFileSize;

        ProgressBar pbFileProgress = binding.pbFileProgress;
        Intrinsics.checkNotNullExpressionValue(pbFileProgress, "binding.pbFileProgress");
        this.progressBar = pbFileProgress;

        ImageView ivPlay = binding.ivPlay;
        Intrinsics.checkNotNullExpressionValue(ivPlay, "binding.ivPlay");
        this.playButton = ivPlay;

        ImageView ivPause = binding.ivPause;
        Intrinsics.checkNotNullExpressionValue(ivPause, "binding.ivPause");
        this.pauseButton = ivPause;

        ImageView ivResume = binding.ivResume;
        Intrinsics.checkNotNullExpressionValue(ivResume, "binding.ivResume");
        this.resumeButton = ivResume;

        ImageView ivDelete = binding.ivDelete;
        Intrinsics.checkNotNullExpressionValue(ivDelete, "binding.ivDelete");
        this.deleteButton = ivDelete;

        // All four buttons share this one listener; onClick tells them apart by view id.
        playButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        resumeButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The adapter position picks this row's model from adapter.items.
        int position = getAdapterPosition();
        // A row has no position between a list refresh and the next layout; such a tap is dropped.
        if (position < 0) {
            return;
        }
        HomeAdapter adapter = this.adapter;

        Object item = adapter.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "modelList[position]");
        VideoModel model = (VideoModel) item;

        // checkNotNull throws on a null view, so getId below never sees null.
        Intrinsics.checkNotNull(view);
        int id = view.getId();

        // The cast has no type check: listener must be a DownloadEventHandler or null, and its
        // target an InProgressFragment, or a ClassCastException is thrown.
        DownloadEventHandler handler = (DownloadEventHandler) adapter.listener;

        // Delete is checked before the switch and returns at once; the row's model goes to
        // DownloadServiceNew as the videoData extra with action delete.
        if (id == R.id.ivDelete) {
            if (handler != null) {
                InProgressFragment fragment = (InProgressFragment) handler.target;
                Context context = fragment.contexts;
                // contexts is a late-initialised field; reading it before it is set throws through
                // throwUninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contexts");
                    throw null;
                }

                Intent intent = new Intent(context, DownloadServiceNew.class);
                intent.putExtra("action", "delete");
                intent.putExtra("videoData", model);

                Context context2 = fragment.contexts;
                if (context2 != null) {
                    context2.startService(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contexts");
                    throw null;
                }
            }
            return;
        }

        // Pause and resume both call toggleDownload with the same fragment and model, so the two
        // buttons run the same code here.
        switch (id) {
            case R.id.ivPause:
                if (handler != null) {
                    InProgressFragment fragment = (InProgressFragment) handler.target;
                    InProgressFragment.toggleDownload(fragment, model);
                }
                break;
            case R.id.ivPlay:
                if (handler != null) {
                    // Gathers the file paths of each video in the fragment's list whose status is
                    // 2, in list order, so the player gets the whole set plus an index into it.
                    // Example: statuses [2, 1, 2] give two paths, and a tap on the third video's
                    // row gives index 1.
                    ArrayList completedPaths = new ArrayList();
                    InProgressFragment fragment = (InProgressFragment) handler.target;
                    for (VideoModel video : (ArrayList<VideoModel>) fragment.videoList) {
                        if (video.getVideoStatus() == 2) {
                            completedPaths.add(video.getFilePath());
                        }
                    }

                    // With no status-2 videos there is nothing to hand to the player, so the tap
                    // is ignored.
                    if (completedPaths.isEmpty()) {
                        break;
                    }

                    // The row's own file picks its index in the completed-file list.
                    position = completedPaths.indexOf(model.getFilePath());
                    String filePath = (String) completedPaths.get(position);
                    // The path is checked on disk before opening, since a path taken from the list
                    // may point to a file that no longer exists.
                    if (new File(filePath).exists()) {
                        Context context = fragment.contexts;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contexts");
                            throw null;
                        }

                        // VideoDetailActivity gets the full path list as fileData and the row's
                        // index as position, and is started from the fragment.
                        Intent intent = new Intent(context, VideoDetailActivity.class);
                        intent.putExtra("fileData", completedPaths);
                        intent.putExtra("position", position);
                        fragment.startActivity(intent);
                    } else {
                        Context context = fragment.contexts;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contexts");
                            throw null;
                        }
                        Toast.makeText(context, fragment.getResources().getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                        
                        // myDownloadsViewModel is also late-initialised and checked the same way
                        // before use.
                        VideoViewModel myDownloadsViewModel = fragment.myDownloadsViewModel;
                        if (myDownloadsViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myDownloadsViewModel");
                            throw null;
                        }
                        Context context2 = fragment.contexts;
                        if (context2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contexts");
                            throw null;
                        }
                        // After the toast, the repository's videos LiveData is observed with
                        // observeForever through a SingleUseObserver that wraps a ContextCallback
                        // built from the context and the view model.
                        LiveData videos = myDownloadsViewModel.repository.getVideos();
                        ContextCallback callback = new ContextCallback(context2, 1, myDownloadsViewModel);
                        videos.observeForever(new SingleUseObserver(videos, callback));
                    }
                }
                break;
            case R.id.ivResume:
                if (handler != null) {
                    InProgressFragment fragment = (InProgressFragment) handler.target;
                    InProgressFragment.toggleDownload(fragment, model);
                }
                break;
        }
    }
}
