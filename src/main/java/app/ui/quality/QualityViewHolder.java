/*
 * Keeps the two text views for the adapter to fill at bind time. The click listener is attached
 * once, in the constructor, with this holder and the adapter, instead of on every bind.
 */
package app.ui.quality;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.TwoTextBinding;
import app.handlers.ClickHandler;
import app.ui.adapter.HomeAdapter;

import android.widget.TextView;

/**
 * One row of the quality sheet: the quality label and the file size. A tap anywhere on the row
 * goes to ClickHandler with tag 5, which starts the download of that quality.
 */
public final class QualityViewHolder extends ViewHolder {
    public final TextView qualityText;
    public final TextView sizeText;

    public QualityViewHolder(HomeAdapter adapter, TwoTextBinding binding) {
        super(binding.getRoot());
        this.qualityText = binding.firstText;
        this.sizeText = binding.secondText;
        binding.getRoot().setOnClickListener(new ClickHandler(this, 5, adapter));
    }
}
