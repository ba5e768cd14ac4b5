package app.ui.adapter;

import A0.h0_2;

import app.databinding.IconLabelBinding;
import app.handlers.ClickHandler;

import L5.i_2;

import android.widget.ImageView;
import android.widget.TextView;

public final class NavViewHolder extends h0_2 {
    public final ImageView icon;
    public final TextView title;

    public NavViewHolder(HomeAdapter adapter, IconLabelBinding binding) {
        super(binding.getRoot());
        i_2.e("binding.ivNavIcon", binding.imageView);
        this.icon = binding.imageView;
        i_2.e("binding.tvNavTitle", binding.textView);
        this.title = binding.textView;
        // Same click wiring as VideoThumbViewHolder but with tag 3, passing this holder and the
        // adapter to ClickHandler.
        binding.getRoot().setOnClickListener(new ClickHandler(this, 3, adapter));
    }
}
