/*
 * Binds one of five kinds of list to a RecyclerView, with the kind fixed by whichever constructor
 * built the adapter and stored in viewType. Each of onCreateViewHolder, onBindViewHolder and
 * getItemCount switches on that field rather than on any per-row type, so every row of one adapter
 * uses the same layout and holder class. The items list holds a different element type per mode:
 * File for 0 and 3, NavModel for 1, VideoModel for 2, VideoTypeModel for 4, and the bind branch
 * casts accordingly. Each holder receives the adapter itself, and onViewRecycled cancels image
 * loads only for mode 3.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.IconLabelBinding;
import app.databinding.ImageBinding;
import app.databinding.InProgressItemBinding;
import app.databinding.SingleImageBinding;
import app.databinding.TwoTextBinding;

import app.ui.downloads.DownloadedViewHolder;
import app.ui.downloads.FileActionListener;
import app.ui.downloads.InProgressViewHolder;
import com.alnolor.utils.NavDrawerRefs;
import app.ui.quality.QualityViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.bridge.DownloadEventHandler;

import com.alnolor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.alnolor.models.NavModel;
import com.alnolor.models.VideoModel;
import com.alnolor.models.VideoTypeModel;

import java.io.File;
import java.util.ArrayList;

public final class HomeAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Holds a Context in modes 0, 2, 3 and 4 but the NavDrawerRefs in mode 1; bind casts it to
     * Context only in the modes that stored one.
     */
    public final Object context;
    /**
     * Element type depends on the mode; a mismatched element fails with ClassCastException at bind
     * time.
     */
    public final ArrayList items;
    // Selects which list this adapter serves; set by the constructor that was used.
    public final int viewType;
    /**
     * Holds a DownloadEventHandler, FileActionListener or SparseBooleanArray depending on the
     * constructor; this class never reads it, and holders reach it through the adapter they are
     * given.
     */
    public final Object listener;

    /**
     * Mode 1, the navigation menu: the Context is only checked for null and is not stored, and a
     * new SparseBooleanArray fills the listener slot.
     */
    public HomeAdapter(Context usedContext, ArrayList modelList, NavDrawerRefs navDrawerRefs) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(usedContext, "context");
        this.context = navDrawerRefs;
        this.items = modelList;
        this.listener = new SparseBooleanArray();
    }

    /**
     * The branch comes from the adapter's mode, so position only selects the element from items.
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, final int position) {
        switch (this.viewType) {
            case 0:
                VideoThumbViewHolder thumbHolder = (VideoThumbViewHolder) holder;
                Object thumbnailItem = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(thumbnailItem, "modelList[position]");
                File thumbnailFile = (File) thumbnailItem;
                // Mode 0 loads the thumbnail file with Glide's default caching and no size
                // override or transition, unlike mode 3.
                RequestManager requestManager = Glide.with((Context) this.context);
                requestManager.asDrawable()
                        .load(thumbnailFile)
                        .into(thumbHolder.thumbnail);
                break;
            case 1:
                NavViewHolder navHolder = (NavViewHolder) holder;
                Object navItem = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(navItem, "modelList[position]");
                NavModel navModel = (NavModel) navItem;
                int imgResId = navModel.getIcon();
                ImageView iconView = navHolder.icon;
                iconView.setImageResource(imgResId);
                String text = navModel.getTitle();
                TextView titleView = navHolder.title;
                titleView.setText(text);
                break;
            case 2:
                InProgressViewHolder progressHolder = (InProgressViewHolder) holder;
                Object item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "modelList[position]");
                VideoModel model = (VideoModel) item;
                // Shown title joins name and type with a dot, so "clip" and "mp4" give "clip.mp4".
                String name = model.getName() + "." + model.getType();
                TextView nameView = progressHolder.titleView;
                nameView.setText(name);
                String modelSize = model.getSize();
                Object itemContext = this.context;
                // When size is null or empty the size view is left untouched.
                if ((modelSize != null) && (model.getSize().length() > 0)) {
                    StringBuilder sb = new StringBuilder();
                    // Bytes become whole MiB by integer division: "5767168" gives 5, and anything
                    // under 1048576 gives 0. parseLong throws on non-digit text.
                    sb.append(Long.parseLong(String.valueOf(model.getSize())) / 1048576);
                    sb.append(' ');
                    sb.append(((Context)itemContext).getString(R.string.mb));
                    String sizeFmt = sb.toString();
                    TextView sizeView = progressHolder.sizeView;
                    sizeView.setText(sizeFmt);
                }
                int modelProgress = model.getProgress();
                ProgressBar progressBar = progressHolder.progressBar;
                progressBar.setProgress(modelProgress);
                int modelStatus = model.getVideoStatus();
                ImageView resumeButton = progressHolder.resumeButton;
                ImageView deleteButton = progressHolder.deleteButton;
                ImageView pauseButton = progressHolder.pauseButton;
                ImageView playButton = progressHolder.playButton;
                // Status picks the controls: 1 shows pause with an orange bar, 2 play only, 3
                // delete only, 4 resume and delete with a red bar, anything else hides all. Each
                // branch sets every button and the bar explicitly so a reused row never keeps
                // controls from an earlier status.
                switch (modelStatus) {
                    case 1:
                        playButton.setVisibility(View.GONE);
                        pauseButton.setVisibility(View.VISIBLE);
                        deleteButton.setVisibility(View.GONE);
                        resumeButton.setVisibility(View.GONE);
                        // The progress drawable is replaced only for statuses 1 and 4, the two
                        // cases that leave the bar visible.
                        Drawable orange = ContextCompat.getDrawable(((Context)itemContext), R.drawable.custom_progress_orange);
                        progressBar.setProgressDrawable(orange);
                        progressBar.setVisibility(View.VISIBLE);
                    break;
                    case 2:
                        playButton.setVisibility(View.VISIBLE);
                        pauseButton.setVisibility(View.GONE);
                        deleteButton.setVisibility(View.GONE);
                        resumeButton.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    break;
                    case 3:
                        playButton.setVisibility(View.GONE);
                        pauseButton.setVisibility(View.GONE);
                        deleteButton.setVisibility(View.VISIBLE);
                        resumeButton.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    break;
                    case 4:
                        playButton.setVisibility(View.GONE);
                        pauseButton.setVisibility(View.GONE);
                        deleteButton.setVisibility(View.VISIBLE);
                        resumeButton.setVisibility(View.VISIBLE);
                        Drawable red = ContextCompat.getDrawable(((Context)itemContext), R.drawable.custom_progress_red);
                        progressBar.setProgressDrawable(red);
                        progressBar.setVisibility(View.VISIBLE);
                    break;
                    default:
                        playButton.setVisibility(View.GONE);
                        pauseButton.setVisibility(View.GONE);
                        deleteButton.setVisibility(View.GONE);
                        resumeButton.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                }
                break;
            case 3:
                DownloadedViewHolder downloadedHolder = (DownloadedViewHolder) holder;
                Object downloadedItem = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(downloadedItem, "modelList[position]");
                File downloadedFile = (File) downloadedItem;
                RequestManager fileRequestManager = Glide.with((Context) this.context);
                // Mode 3 decodes at most 250 by 320 and caches only that transformed result on
                // disk, which keeps grid thumbnails small.
                RequestBuilder<Drawable> request = fileRequestManager.asDrawable()
                        .load(downloadedFile)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(250, 320);
                DrawableTransitionOptions transition = new DrawableTransitionOptions();
                // A 17 ms fade with cross-fade disabled, so the new image fades in without the
                // previous drawable fading out.
                transition.transition(new DrawableCrossFadeFactory.Builder(17).setCrossFadeEnabled(false).build());
                request.transition(transition)
                        .into(downloadedHolder.thumbnailView);
                // Marks each bound downloaded-row holder as not recyclable, so it is not reused
                // for another position.
                downloadedHolder.setIsRecyclable(false);
                break;
            default:
                QualityViewHolder qualityHolder = (QualityViewHolder) holder;
                Object qualityItem = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(qualityItem, "modelList[position]");
                VideoTypeModel qualityModel = (VideoTypeModel) qualityItem;
                String qualityText = qualityModel.getQuality();
                Intrinsics.checkNotNullExpressionValue(qualityText, "mList.quality");
                // Adds a localized suffix to the four known qualities, for example "720P" becomes
                // "720P " plus the hd string. The match is exact and case-sensitive, so "720p" or
                // any other value is shown unchanged.
                switch (qualityText.hashCode()) {
                    case 1572803:
                        if (!qualityText.equals("360P")) break;
                        qualityText = qualityText + " " + ((Context)this.context).getString(R.string.normal_quality);
                    break;
                    case 1604516:
                        if (!qualityText.equals("480P")) break;
                        qualityText = qualityText + " " + ((Context)this.context).getString(R.string.high_quality);
                    break;
                    case 1688123:
                        if (!qualityText.equals("720P")) break;
                        qualityText = qualityText + " " + ((Context)this.context).getString(R.string.hd);
                    break;
                    case 46737881:
                        if (!qualityText.equals("1080P")) break;
                        qualityText = qualityText + " " + ((Context)this.context).getString(R.string.full_hd);
                    break;
                }
                TextView qualityView = qualityHolder.qualityText;
                qualityView.setText(qualityText);
                // Unlike mode 2's whole-MiB figure, the byte count here goes through
                // Formatter.formatFileSize for a locale-aware size; parseLong throws on
                // non-numeric text.
                if ((qualityModel.getSize() != null) && (qualityModel.getSize().length() != 0)) {
                    String sizeString = qualityModel.getSize();
                    Intrinsics.checkNotNull(sizeString);
                    Context qualityContext = (Context)this.context;
                    long sizeBytes = Long.parseLong(sizeString);
                    String size = Formatter.formatFileSize(qualityContext, sizeBytes);
                    TextView sizeView2 = qualityHolder.sizeText;
                    sizeView2.setText(size);
                }
        }
    }

    /**
     * The viewType argument RecyclerView passes is ignored; the adapter's own mode picks the
     * layout and holder, and each holder gets this adapter for its click handling.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                SingleImageBinding binding = (SingleImageBinding)
                        DataBindingUtil.inflate(inflater, R.layout.row_home_video, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
                return new VideoThumbViewHolder(this, binding);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
                IconLabelBinding binding2 = (IconLabelBinding)
                        DataBindingUtil.inflate(inflater2, R.layout.row_nav_menu, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding2, "inflate(LayoutInflater.f….context), parent, false)");
                return new NavViewHolder(this, binding2);
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater3 = LayoutInflater.from(parent.getContext());
                InProgressItemBinding binding3 = (InProgressItemBinding)
                        DataBindingUtil.inflate(inflater3, R.layout.row_downloading, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding3, "inflate(\n               …      false\n            )");
                return new InProgressViewHolder(this, binding3);
            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater4 = LayoutInflater.from(parent.getContext());
                ImageBinding binding4 = (ImageBinding)
                        DataBindingUtil.inflate(inflater4, R.layout.row_downloaded_video, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding4, "inflate(\n               …      false\n            )");
                return new DownloadedViewHolder(this, binding4);
            // Any mode other than 0 to 3, which in practice is 4, inflates the quality row.
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater5 = LayoutInflater.from(parent.getContext());
                TwoTextBinding binding5 = (TwoTextBinding)
                        DataBindingUtil.inflate(inflater5, R.layout.row_size, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding5, "inflate(LayoutInflater.f….context), parent, false)");
                return new QualityViewHolder(this, binding5);
        }
    }

    /**
     * Only mode 3 clears its Glide target, which cancels a pending load so it cannot land on the
     * view after it is reused and releases the bitmap it held.
     */
    @Override
    public void onViewRecycled(ViewHolder holder) {
        switch (this.viewType) {
            case 3:
                DownloadedViewHolder downloadedHolder = (DownloadedViewHolder) holder;
                Intrinsics.checkNotNullParameter(downloadedHolder, "holder");
                ImageView thumbnailView = downloadedHolder.thumbnailView;
                Context context = thumbnailView.getContext();
                RequestManager recycledRequestManager = Glide.with(context);
                recycledRequestManager.clear(thumbnailView);
                break;
            default:
                break;
        }
    }

    /**
     * Every mode counts the list directly, so changes to items show only after the matching notify
     * call.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    // The char parameter only tells this overload apart from the others.
    public HomeAdapter(Context usedContext, ArrayList modelList, DownloadEventHandler downloadEventListener, char overloadTag) {
        // Mode 4 is the quality list; because it reaches the default branch of each switch, it is
        // the fallback layout.
        this.viewType = 4;
        Intrinsics.checkNotNullParameter(usedContext, "context");
        this.context = usedContext;
        this.items = modelList;
        this.listener = downloadEventListener;
    }

    public HomeAdapter(Context context, ArrayList modelList, DownloadEventHandler listener) {
        // Mode 0 shows home video thumbnails from a list of files.
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(modelList, "modelList");
        this.context = context;
        this.items = modelList;
        this.listener = listener;
    }

    // The byte parameter only tells this overload apart from the others.
    public HomeAdapter(Context context, ArrayList modelList, DownloadEventHandler listener, byte overloadTag) {
        // Mode 2 shows in-progress downloads from VideoModel items.
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(modelList, "modelList");
        this.context = context;
        this.items = modelList;
        this.listener = listener;
    }

    public HomeAdapter(Context context, ArrayList modelList, FileActionListener listener) {
        // Mode 3 shows downloaded files as thumbnails and is the only mode with image clearing on
        // recycle.
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(modelList, "modelList");
        this.context = context;
        this.items = modelList;
        this.listener = listener;
    }
}
