package app.ui.downloads;

import A0.h0_2;

import L5.i_2;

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

/**
 * View holder for an in-progress download row. One listener instance serves all four buttons, and
 * onClick dispatches on the clicked view's id.
 */
public final class InProgressViewHolder extends h0_2 implements View.OnClickListener {

    public final HomeAdapter adapter;

    public final TextView titleView;
    public final TextView sizeView;
    public final ProgressBar progressBar;

    public final ImageView playButton;
    public final ImageView pauseButton;
    public final ImageView resumeButton;
    public final ImageView deleteButton;

    public InProgressViewHolder(HomeAdapter adapter, InProgressItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;

        TextView tvFileTitle = binding.tvFileTitle;
        i_2.e("binding.tvFileTitle", tvFileTitle);
        this.titleView = tvFileTitle;

        TextView tvFileSize = binding.tvFileSize;
        i_2.e("binding.tvFileSize", tvFileSize);
        this.sizeView = tvFileSize;

        ProgressBar pbFileProgress = binding.pbFileProgress;
        i_2.e("binding.pbFileProgress", pbFileProgress);
        this.progressBar = pbFileProgress;

        ImageView ivPlay = binding.ivPlay;
        i_2.e("binding.ivPlay", ivPlay);
        this.playButton = ivPlay;

        ImageView ivPause = binding.ivPause;
        i_2.e("binding.ivPause", ivPause);
        this.pauseButton = ivPause;

        ImageView ivResume = binding.ivResume;
        i_2.e("binding.ivResume", ivResume);
        this.resumeButton = ivResume;

        ImageView ivDelete = binding.ivDelete;
        i_2.e("binding.ivDelete", ivDelete);
        this.deleteButton = ivDelete;

        // Registering this holder on every button is what routes clicks to onClick. A button left
        // out here would never react.
        playButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        resumeButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The adapter position picks this row's model from adapter.items.
        int position = b();
        // A row has no position between a list refresh and the next layout; such a tap is dropped.
        if (position < 0) {
            return;
        }
        HomeAdapter adapter = this.adapter;

        Object item = adapter.items.get(position);
        i_2.e("modelList[position]", item);
        VideoModel model = (VideoModel) item;

        i_2.c(view);
        int id = view.getId();

        // With no listener set, every branch below does nothing.
        DownloadEventHandler handler = (DownloadEventHandler) adapter.listener;

        // Delete is checked ahead of the switch and returns at once, so it never reaches the other
        // cases.
        if (id == R.id.ivDelete) {
            if (handler != null) {
                InProgressFragment fragment = (InProgressFragment) handler.target;
                Context context = fragment.contexts;
                // An unset contexts field ends the click by throwing instead of sending the
                // intent.
                if (context == null) {
                    i_2.l("contexts");
                    throw null;
                }

                // The service receives the action name "delete" together with the row's model
                // under "videoData".
                Intent intent = new Intent(context, DownloadServiceNew.class);
                intent.putExtra("action", "delete");
                intent.putExtra("videoData", model);

                Context context2 = fragment.contexts;
                if (context2 != null) {
                    context2.startService(intent);
                } else {
                    i_2.l("contexts");
                    throw null;
                }
            }
            return;
        }

        switch (id) {
            // Pause and resume call the same toggleDownload, so the fragment decides which state
            // change applies.
            case R.id.ivPause:
                if (handler != null) {
                    InProgressFragment fragment = (InProgressFragment) handler.target;
                    InProgressFragment.toggleDownload(fragment, model);
                }
                break;
            case R.id.ivPlay:
                if (handler != null) {
                    // Collects file paths of videos whose download status is 2, in
                    // fragment.videoList order.
                    ArrayList arrayList = new ArrayList();
                    InProgressFragment fragment = (InProgressFragment) handler.target;
                    for (VideoModel video : (ArrayList<VideoModel>) fragment.videoList) {
                        if (video.getVideoStatus() == 2) {
                            arrayList.add(video.getFilePath());
                        }
                    }

                    // With no such videos there is nothing to open, and the click is ignored.
                    if (arrayList.isEmpty()) {
                        break;
                    }

                    // The row's own file picks its index in the completed-file list.
                    position = arrayList.indexOf(model.getFilePath());
                    String filePath = (String) arrayList.get(position);
                    if (new File(filePath).exists()) {
                        Context context = fragment.contexts;
                        if (context == null) {
                            i_2.l("contexts");
                            throw null;
                        }

                        Intent intent = new Intent(context, VideoDetailActivity.class);
                        // The detail screen gets every collected path plus the position, not only
                        // the clicked file.
                        intent.putExtra("fileData", arrayList);
                        intent.putExtra("position", position);
                        fragment.startActivity(intent);
                    } else {
                        // A file missing from disk shows a toast and reloads the video list
                        // instead of opening the detail screen.
                        Context context = fragment.contexts;
                        if (context == null) {
                            i_2.l("contexts");
                            throw null;
                        }
                        Toast.makeText(context, fragment.getResources().getString(2131886177), Toast.LENGTH_SHORT).show();
                        
                        VideoViewModel myDownloadsViewModel = fragment.myDownloadsViewModel;
                        if (myDownloadsViewModel == null) {
                            i_2.l("myDownloadsViewModel");
                            throw null;
                        }
                        Context context2 = fragment.contexts;
                        if (context2 == null) {
                            i_2.l("contexts");
                            throw null;
                        }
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
