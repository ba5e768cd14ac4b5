/*
 * Pager adapter that builds one VideoDetailFragment per path and passes the path under the
 * "filePath" argument key that the fragment reads. The single-argument super constructor selects
 * the user-visible-hint behavior, and that behavior is what drives
 * VideoDetailFragment.setUserVisibleHint.
 */
package app.ui.videodetail;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class VideoPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<String> filePathList;

    public VideoPagerAdapter(FragmentManager fragmentManager, ArrayList<String> filePathList) {
        super(fragmentManager);
        // The list is held by reference, so changes to it change getCount.
        this.filePathList = filePathList;
    }

    @Override
    public final int getCount() {
        return this.filePathList.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        Object path = this.filePathList.get(position);
        Intrinsics.checkNotNullExpressionValue(path, "filePathList[position]");
        String filePath = (String) path;
        VideoDetailFragment fragment = new VideoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        fragment.setArguments(bundle);
        return fragment;
    }
}
