/*
 * Holds the icon and title views from a navigation menu row, which HomeAdapter fills in mode 1. A
 * click anywhere on the row goes to a ClickHandler built with tag 3, this holder and the owning
 * adapter.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.IconLabelBinding;
import app.handlers.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.TextView;

public final class NavViewHolder extends ViewHolder {
    public final ImageView icon;
    public final TextView title;

    public NavViewHolder(HomeAdapter adapter, IconLabelBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullExpressionValue(binding.imageView, "binding.ivNavIcon");
        this.icon = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(binding.textView, "binding.tvNavTitle");
        this.title = binding.textView;
        binding.getRoot().setOnClickListener(new ClickHandler(this, 3, adapter));
    }
}
