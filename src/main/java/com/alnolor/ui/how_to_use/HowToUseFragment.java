/*
 * Shows a static how-to-use screen by inflating its layout against the parent container without
 * attaching it, leaving the fragment machinery to add the returned view.
 */
package com.alnolor.ui.how_to_use;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alnolor.R;

import kotlin.jvm.internal.Intrinsics;

public final class HowToUseFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_how_to_use, viewGroup, false);
    }
}
