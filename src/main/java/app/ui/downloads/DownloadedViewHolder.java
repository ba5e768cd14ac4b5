/*
 * Holds one downloaded item's row: keeps its image view for the adapter to fill and sends taps on
 * the whole row to a ClickHandler built with this holder and the adapter.
 */
package app.ui.downloads;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapter.HomeAdapter;
import app.databinding.ImageBinding;
import app.handlers.ClickHandler;

import android.widget.ImageView;

public final class DownloadedViewHolder extends ViewHolder {

    public final ImageView thumbnailView;

    public DownloadedViewHolder(HomeAdapter adapter, ImageBinding binding) {
        super(binding.getRoot());

        ImageView ivDownloadedVideo = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(ivDownloadedVideo, "binding.ivDownloadedVideo");
        this.thumbnailView = ivDownloadedVideo;

        // The listener sits on the root view, so a tap anywhere in the row is handled, not just on
        // the image.
        binding.getRoot().setOnClickListener(new ClickHandler(this, 4, adapter));
    }
}
