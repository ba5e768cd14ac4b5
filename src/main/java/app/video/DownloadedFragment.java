/*
 * The fragment is its own FileActionListener. The adapter's first argument is used as the pager
 * position, and the paths of every listed file go to VideoDetailActivity. Unlike the All videos
 * tab, the folder is read by a direct findVideos call when permission arrives.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.RecyclerFooterBinding;
import app.ui.adapter.HomeAdapter;
import app.ui.downloads.FileActionListener;

import com.alnolor.R;
import com.alnolor.ui.video_detail.VideoDetailActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * "Downloaded" tab of My downloads: a grid of the videos in the app's download folder, newest
 * first. A tap opens them all in the video pager at the tapped one.
 */
public final class DownloadedFragment extends Fragment implements FileActionListener {
    public Context contexts;
    /**
     * The order of this list is the pager order, so the index the adapter reports must match the
     * tapped file's place here.
     */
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
        this.myDownloadsViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        RecyclerFooterBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_downloaded, container, false);
        this.adapter = new HomeAdapter(this.contexts, this.videoFiles, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this.contexts, 3));
        binding.recyclerView.setAdapter(this.adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The folder is read once the storage permission is granted.
        this.myDownloadsViewModel.requestPermission(requireActivity()).observe(getViewLifecycleOwner(), granted -> {
            if (Boolean.TRUE.equals(granted)) {
                // The list is cleared before adding, so a repeated grant does not list files
                // twice.
                this.videoFiles.clear();
                this.videoFiles.addAll(this.myDownloadsViewModel.findVideos(this.contexts));
                this.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onFileAction(int action, File file) {
        // The paths are rebuilt from the current list on every tap, so they match what the grid
        // shows.
        ArrayList<String> videoPaths = new ArrayList<>();
        for (File videoFile : this.videoFiles) {
            videoPaths.add(videoFile.getAbsolutePath());
        }
        // Only the tapped file is checked; the other paths are sent even if their files are gone.
        if (file.exists()) {
            Intent intent = new Intent(this.contexts, VideoDetailActivity.class);
            intent.putExtra("fileData", videoPaths);
            // action is the tapped row's index; for example, 2 opens the pager on the third video.
            intent.putExtra("position", action);
            startActivity(intent);
        } else {
            // A missing file keeps the user on this tab with a short notice, and the grid is not
            // refreshed.
            Toast.makeText(this.contexts, getResources().getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
        }
    }
}
