package app.ui.downloads;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;

import app.video.AllVideosFragment;
import app.video.DownloadedFragment;
import app.video.InProgressFragment;

import com.alnolor.R;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * Provides fragments for the tabs in the downloads screen.
 */
public final class DownloadsPagerAdapter extends FragmentStatePagerAdapter {

    public final Context context;
    /**
     * Fragments attached now, keyed by tab position. Entries are put in instantiateItem and dropped in
     * destroyItem, so the map holds only tabs that exist.
     */
    public final SparseArray fragments = new SparseArray();

    public DownloadsPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // Records whatever instance the base class returns for this position.
        this.fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object item) {
        // The entry is dropped before the base class destroys the fragment, so the map never
        // points at a removed one.
        this.fragments.remove(position);
        super.destroyItem(container, position, item);
    }

    @Override
    public Fragment getItem(int position) {
        // Tab order: 0 is downloaded, 1 is in progress, and any later tab is all videos. getPageTitle
        // uses the same order.
        if (position == 0) {
            return new DownloadedFragment();
        }
        if (position == 1) {
            return new InProgressFragment();
        }
        return new AllVideosFragment();
    }

    @Override
    public int getCount() {
        // Must match the three tabs mapped in getItem and getPageTitle.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Context context = this.context;
        String string;
        if (position == 0) {
            string = context.getResources().getString(R.string.downloaded);
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.downloaded)");
        } else if (position != 1) {
            string = context.getString(R.string.all_videos);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.all_videos)");
        } else {
            string = context.getResources().getString(R.string.in_progress);
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.in_progress)");
        }
        return string;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no adapter state is saved.
        return null;
    }
}
