/*
 * Maps an inflated view into a ten-slot array, with the root at 0 and nine views with ids at 1 to
 * 9, then feeds the slots to the base class in that class's own argument order. The constructor
 * records the binding on the root and requests a rebind. executeBindings only clears dirtyFlags
 * because no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

import com.alnolor.R;

public final class VideoCardBindingImpl extends VideoCardBinding {


    /**
     * Slot number per view id; this order does not follow the base class's argument order.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.videoView, 1);
        viewIdMap.put(R.id.ivThumbnail, 2);
        viewIdMap.put(R.id.seekBar, 3);
        viewIdMap.put(R.id.ivPlayPause, 4);
        viewIdMap.put(R.id.ivMute, 5);
        viewIdMap.put(R.id.cvWhatsapp, 6);
        viewIdMap.put(R.id.cvInstagram, 7);
        viewIdMap.put(R.id.cvShare, 8);
        viewIdMap.put(R.id.adViewDetail, 9);
    }

    public long dirtyFlags = -1L;

    public VideoCardBindingImpl(View view) {
        // Ten slots: one for the root plus the highest id index, 9.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, viewIdMap));
    }

    /**
     * Slots are reordered for the base class. For example, ivMute in slot 5 becomes firstIcon and
     * ivPlayPause in slot 4 becomes secondIcon, and the three cards are read from slots 7, 8 and 6
     * in that order.
     */
    private VideoCardBindingImpl(View view, Object[] bindings) {
        super(view, (MaterialCardView) bindings[7], (MaterialCardView) bindings[8], (MaterialCardView) bindings[6],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (ImageView) bindings[2],
                (AppCompatSeekBar) bindings[3], (AdView) bindings[9], (VideoView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared first, then this binding is recorded on the root view.
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * True while dirtyFlags is non-zero, which holds from construction or invalidateAll until
     * executeBindings runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set to 1, not combined with other bits, because this binding tracks only one
     * dirty state.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
