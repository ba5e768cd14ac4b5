/*
 * Builds the notice with one clickable span over the link phrase and wires the two buttons. host
 * and listener are plain fields that the caller sets after construction, before the sheet is
 * shown.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ButtonBarBinding;

import com.alnolor.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import model.ClickHolder;

/**
 * The first-run consent sheet (dialog_bottom_sheet_warning): a notice with a privacy-policy link,
 * Accept and Decline. Accept dismisses the sheet and hands the click to listener; Decline closes
 * the host. The sheet can only be left through its buttons.
 */
public final class LinkSheetFragment extends BottomSheetDialogFragment {
    /** The kind of sheet; it is also the BottomSheetLayoutListener type (0 = this sheet). */
    public final int type;
    /** Receives the Accept click. */
    public View.OnClickListener listener;
    /**
     * Decline finishes this activity. When it is left null, Decline only dismisses the sheet.
     */
    public Activity host;
    public Context contexts;

    public LinkSheetFragment() {
        // The no-argument constructor lets the framework recreate the fragment; it gives type 0,
        // the consent sheet.
        this(0);
    }

    public LinkSheetFragment(int type) {
        this.type = type;
        // It is set in the constructor so that it already holds when the dialog is first created.
        setCancelable(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.contexts = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButtonBarBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_warning, container, false);
        String text = getString(R.string.warning_text);
        String link = getString(R.string.warning_link);
        SpannableString spannable = new SpannableString(text);
        // indexOf finds the first occurrence. If the notice does not contain the link text, for
        // example when a translation changes one string but not the other, no span is set and the
        // text stays plain.
        int start = text.indexOf(link);
        if (start >= 0) {
            // The URL string is read at tap time through the fragment, so the fragment must still
            // be attached when the link is tapped.
            ClickHolder holder = new ClickHolder(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.warning_link_url)))));
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either edge.
            spannable.setSpan(new LinkClickableSpan(holder, this), start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.titleText.setText(spannable);
        // Without LinkMovementMethod, the TextView would not pass taps on to the span.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.firstButton.setOnClickListener(v -> {
            // The listener runs after the sheet has started dismissing.
            dismiss();
            this.listener.onClick(v);
        });
        binding.secondButton.setOnClickListener(v -> {
            dismiss();
            if (this.host != null) {
                this.host.finish();
            }
        });
        // Once laid out, the sheet is expanded to the height of its content.
        binding.container.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, binding, this.type));
        return binding.getRoot();
    }

    /** Shows the sheet again when it is already added but its dialog was hidden. */
    public void refresh() {
        Dialog dialog = getDialog();
        // Before the dialog exists, or after it is gone, this does nothing.
        if (dialog != null) {
            dialog.show();
        }
    }
}
