/*
 * The adapter is built over videoFiles itself, so the list is changed in place and the adapter is
 * notified afterwards; replacing the list object would leave the adapter on the old one. Loading
 * has two observed steps: first the permission result, then the file list from VideoViewModel.
 */
package app.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.RecyclerHeaderBinding;
import app.holder.DelegatingHolder;
import app.ui.adapter.HomeAdapter;

import com.alnolor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * "All videos" tab of My downloads: a grid of every video on the device, newest first. A tap goes
 * to DelegatingHolder's file listener, which opens them in the video pager.
 */
public final class AllVideosFragment extends Fragment {
    /**
     * Set in onAttach, and used for the adapter, the grid layout and the loading call.
     */
    public Context contexts;
    public final ArrayList<File> videoFiles = new ArrayList<>();
    public VideoViewModel myDownloadsViewModel;
    public HomeAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.contexts = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the model survives configuration changes but is not shared
        // with the sibling tabs.
        this.myDownloadsViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        RecyclerHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_video, container, false);
        this.adapter = new HomeAdapter(this.contexts, this.videoFiles, new DelegatingHolder(this, 26));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this.contexts, 3));
        binding.recyclerView.setAdapter(this.adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The device's videos are read once the storage permission is granted.
        this.myDownloadsViewModel.requestPermission(requireActivity()).observe(getViewLifecycleOwner(), granted -> {
            if (Boolean.TRUE.equals(granted)) {
                VideoViewModel.loadVideos(this.contexts).observe(getViewLifecycleOwner(), files -> {
                    this.videoFiles.clear();
                    // A null list empties the grid instead of failing.
                    if (files != null) {
                        this.videoFiles.addAll((List<File>) files);
                    }
                    this.adapter.notifyDataSetChanged();
                });
            }
        });
    }
}
