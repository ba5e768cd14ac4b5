/*
 * Exposes nine views as final fields, each assigned once from a constructor argument: a VideoView,
 * a thumbnail, a seek bar, two icons, three cards and an ad view. Nothing is observed, because the
 * superclass gets no component and zero local fields, so callers drive these views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

public abstract class VideoCardBinding extends ViewDataBinding {

    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final ImageView thumbnailView;
    public final AppCompatSeekBar seekBar;
    public final AdView adView;
    public final VideoView videoView;

    /**
     * Arguments are matched by position, so a subclass must pass the three cards, then the two
     * icons, then the thumbnail, seek bar, ad view and video view, in exactly this order.
     */
    public VideoCardBinding(View view, MaterialCardView firstCard,
                            MaterialCardView secondCard, MaterialCardView thirdCard,
                            AppCompatImageView firstIcon, AppCompatImageView secondIcon,
                           ImageView thumbnailView, AppCompatSeekBar seekBar,
                             AdView adView, VideoView videoView) {
        super( null , view , 0);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thumbnailView = thumbnailView;
        this.seekBar = seekBar;
        this.adView = adView;
        this.videoView = videoView;
    }
}
