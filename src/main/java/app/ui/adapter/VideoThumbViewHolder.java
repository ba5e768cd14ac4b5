package app.ui.adapter;

import A0.h0_2;

import app.databinding.SingleImageBinding;
import app.handlers.ClickHandler;

import L5.i_2;

import android.widget.ImageView;

public final class VideoThumbViewHolder extends h0_2 {
    public final ImageView thumbnail;

    public VideoThumbViewHolder(HomeAdapter adapter, SingleImageBinding binding) {
        super(binding.getRoot());
        i_2.e("binding.ivHomeVideo", binding.imageView);
        this.thumbnail = binding.imageView;
        // Taps anywhere on the row go to ClickHandler with tag 2, this holder and the adapter.
        binding.getRoot().setOnClickListener(new ClickHandler(this, 2, adapter));
    }
}
