package app.ui.downloads;

import A0.h0_2;

import L5.i_2;

import app.ui.adapter.HomeAdapter;
import app.databinding.ImageBinding;
import app.handlers.ClickHandler;

import android.widget.ImageView;

/**
 * View holder for a finished download, showing only its thumbnail.
 */
public final class DownloadedViewHolder extends h0_2 {

    public final ImageView thumbnailView;

    public DownloadedViewHolder(HomeAdapter adapter, ImageBinding binding) {
        super(binding.getRoot());

        ImageView ivDownloadedVideo = binding.imageView;
        i_2.e("binding.ivDownloadedVideo", ivDownloadedVideo);
        this.thumbnailView = ivDownloadedVideo;

        // The whole row is clickable, not just the thumbnail. ClickHandler receives this holder
        // and the adapter.
        binding.getRoot().setOnClickListener(new ClickHandler(this, 4, adapter));
    }
}
