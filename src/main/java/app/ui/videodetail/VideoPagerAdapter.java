package app.ui.videodetail;

import L5.i_2;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.P_2;
import androidx.fragment.app.s_2;

import java.util.ArrayList;

/**
 * One VideoDetailFragment per path, with the page count equal to the list size.
 */
public final class VideoPagerAdapter extends P_2 {
    public final ArrayList<String> filePathList;

    public VideoPagerAdapter(FragmentManager fragmentManager, ArrayList<String> filePathList) {
        super(fragmentManager);
        this.filePathList = filePathList;
    }

    @Override
    public final int c() {
        return this.filePathList.size();
    }

    /**
     * Builds a new fragment on each call and stores its path under "filePath", the key
     * VideoDetailFragment reads back. position must lie within the list.
     */
    @Override
    public final s_2 i(int position) {
        Object obj = this.filePathList.get(position);
        i_2.e("filePathList[position]", obj);
        String filePath = (String) obj;
        VideoDetailFragment fragment = new VideoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        fragment.setArguments(bundle);
        return fragment;
    }
}
