/*
 * Holds the thumbnail view of a home video row that HomeAdapter loads in mode 0. A click on the
 * row goes to a ClickHandler built with tag 2, this holder and the owning adapter.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.SingleImageBinding;
import app.handlers.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

public final class VideoThumbViewHolder extends ViewHolder {
    public final ImageView thumbnail;

    public VideoThumbViewHolder(HomeAdapter adapter, SingleImageBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullExpressionValue(binding.imageView, "binding.ivHomeVideo");
        this.thumbnail = binding.imageView;
        binding.getRoot().setOnClickListener(new ClickHandler(this, 2, adapter));
    }
}
