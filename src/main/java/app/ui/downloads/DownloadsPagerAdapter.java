package app.ui.downloads;

import L5.i_2;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.P_2;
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
public final class DownloadsPagerAdapter extends P_2 {

    public final Context context;
    /**
     * Fragments currently attached, keyed by tab position. Entries are added in e and removed in
     * a, so the map holds only tabs that exist.
     */
    public final SparseArray fragments = new SparseArray();

    public DownloadsPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        i_2.f("context", context);
        this.context = context;
    }

    @Override
    public Fragment e(ViewGroup container, int position) {
        Fragment instantiateItem = super.e(container, position);
        // Records whatever instance the base class returns for this position.
        this.fragments.put(position, instantiateItem);
        return instantiateItem;
    }

    @Override
    public void a(ViewGroup container, int position, Object obj) {
        // The entry is dropped before the base class destroys the fragment, so the map never
        // points at a removed one.
        this.fragments.remove(position);
        super.a(container, position, obj);
    }

    @Override
    public Fragment i(int position) {
        // Tab order: 0 is downloaded, 1 is in progress, and every other position is all videos. d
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
    public int c() {
        // Must match the three tabs mapped in i and d.
        return 3;
    }

    @Override
    public CharSequence d(int position) {
        Context context = this.context;
        String string;
        if (position == 0) {
            string = context.getResources().getString(R.string.downloaded);
            i_2.e("context.resources.getString(R.string.downloaded)", string);
        } else if (position != 1) {
            string = context.getString(R.string.all_videos);
            i_2.e("context.getString(R.string.all_videos)", string);
        } else {
            string = context.getResources().getString(R.string.in_progress);
            i_2.e("context.resources.getString(R.string.in_progress)", string);
        }
        return string;
    }

    @Override
    public Parcelable g() {
        // Returning null means no adapter state is saved.
        return null;
    }
}
