/*
 * Unlike the other two tabs, no permission is requested: the rows come straight from the
 * repository's LiveData, and the list is rebuilt in place on each emission. Row buttons reach this
 * fragment through DownloadEventHandler mode 2. Pause and resume are sent to DownloadServiceNew as
 * a start-service intent instead of being done here.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.bridge.DownloadEventHandler;
import app.databinding.RecyclerSectionBinding;
import app.ui.adapter.HomeAdapter;

import com.alnolor.R;
import com.alnolor.models.VideoModel;
import com.alnolor.utils.videoDownload.DownloadServiceNew;

import java.util.ArrayList;
import java.util.List;

/**
 * "In progress" tab of My downloads: the downloads not yet finished, from the live database query,
 * each with its progress and the pause, resume, delete and play buttons (InProgressViewHolder).
 */
public final class InProgressFragment extends Fragment {
    public Context contexts;
    /**
     * Shared with the adapter by reference. Only the observer below changes it, and
     * notifyDataSetChanged always follows.
     */
    public final ArrayList<VideoModel> videoList = new ArrayList<>();
    public VideoViewModel myDownloadsViewModel;
    public HomeAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.contexts = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.myDownloadsViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        RecyclerSectionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_in_progress, container, false);
        this.adapter = new HomeAdapter(this.contexts, this.videoList, new DownloadEventHandler(this, 2), (byte) 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.contexts));
        binding.recyclerView.setAdapter(this.adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The query runs again on every change of the downloads table, so progress and status
        // follow the running downloads.
        this.myDownloadsViewModel.repository.getVideos().observe(getViewLifecycleOwner(), videos -> {
            this.videoList.clear();
            // A null emission shows an empty list.
            if (videos != null) {
                this.videoList.addAll((List<VideoModel>) videos);
            }
            this.adapter.notifyDataSetChanged();
        });
    }

    /**
     * Pause and resume share one button handler: a paused download (status 4) is resumed, any other
     * is paused, by the download service.
     */
    public static void toggleDownload(InProgressFragment fragment, VideoModel model) {
        Intent intent = new Intent(fragment.contexts, DownloadServiceNew.class);
        // Any status other than 4 sends pause, even for a download that is not running.
        intent.putExtra("action", model.getVideoStatus() == 4 ? "resume" : "pause");
        // The model goes as a Serializable extra under the same key that the service's own
        // broadcasts use.
        intent.putExtra("videoData", model);
        // contexts is set only in onAttach, so the fragment must have been attached or this throws
        // a NullPointerException.
        fragment.contexts.startService(intent);
    }
}
