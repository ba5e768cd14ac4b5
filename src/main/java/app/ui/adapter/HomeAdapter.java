package app.ui.adapter;

import A0.I_2;
import A0.h0_2;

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

import L5.i_2;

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

import androidx.databinding.DataBinderMapperImpl;

import app.bridge.DownloadEventHandler;

import com.bumptech.glide.h;
import com.bumptech.glide.k_2;
import com.alnolor.models.NavModel;
import com.alnolor.models.VideoModel;
import com.alnolor.models.VideoTypeModel;

import java.io.File;
import java.util.ArrayList;

import util.StringUtils;

/**
 * One class serves five lists. viewType is fixed by the constructor and picks the item type,
 * layout and holder: 0 and 3 hold File, 1 NavModel, 2 VideoModel, 4 VideoTypeModel.
 */
public final class HomeAdapter extends I_2 {
    public final Object context;
    public final ArrayList items;
    // Selects which list this adapter serves; set by the constructor that was used.
    public final int viewType;
    public final Object listener;

    /**
     * Mode 1. The context field receives the nav listener, not the Context, and listener holds a
     * new SparseBooleanArray. Mode 1 binding never reads context as a Context.
     */
    public HomeAdapter(Context usedContext, ArrayList modelList, NavDrawerRefs navSelectedListener) {
        this.viewType = 1;
        i_2.f("context", usedContext);
        this.context = navSelectedListener;
        this.items = modelList;
        this.listener = new SparseBooleanArray();
    }

    /**
     * Binds by the adapter's mode, not by a per-item type. Each branch casts items to its mode's
     * type, so another element type throws ClassCastException.
     */
    @Override
    public final void e(h0_2 holder, final int position) {
        switch (this.viewType) {
            case 0:
                VideoThumbViewHolder holder2 = (VideoThumbViewHolder) holder;
                Object file = this.items.get(position);
                i_2.e("modelList[position]", file);
                File dpath = (File) file;
                k_2 requestManager = com.bumptech.glide.b_2.d((Context) this.context);
                new h(requestManager.t, requestManager, Drawable.class, requestManager.u)
                        .C(dpath)
                        .B(holder2.thumbnail);
                break;
            case 1:
                NavViewHolder holder3 = (NavViewHolder) holder;
                Object itm = this.items.get(position);
                i_2.e("modelList[position]", itm);
                NavModel modelItm = (NavModel) itm;
                int imgResId = modelItm.getIcon();
                ImageView imageView = holder3.icon;
                imageView.setImageResource(imgResId);
                String text = modelItm.getTitle();
                TextView textView = holder3.title;
                textView.setText(text);
                break;
            case 2:
                InProgressViewHolder holder4 = (InProgressViewHolder) holder;
                Object item = this.items.get(position);
                i_2.e("modelList[position]", item);
                VideoModel model = (VideoModel) item;
                String name = StringUtils.concat(model.getName(), ".", model.getType());
                TextView textView2 = holder4.titleView;
                textView2.setText(name);
                String modelSize = model.getSize();
                Object obj = this.context;
                // A null or empty size leaves sizeView with whatever text it already held.
                if ((modelSize != null) && (model.getSize().length() > 0)) {
                    StringBuilder sb = new StringBuilder();
                    // Bytes become whole MiB by integer division: "5767168" gives 5, and anything
                    // under 1048576 gives 0. parseLong throws on non-digit text.
                    sb.append(Long.parseLong(String.valueOf(model.getSize())) / 1048576);
                    sb.append(' ');
                    sb.append(((Context)obj).getString(2131886234));
                    String sizeFmt = sb.toString();
                    TextView textView3 = holder4.sizeView;
                    textView3.setText(sizeFmt);
                }
                int modelProgress = model.getProgress();
                ProgressBar progressBar = holder4.progressBar;
                progressBar.setProgress(modelProgress);
                int modelStatus = model.getVideoStatus();
                ImageView imageView2 = holder4.resumeButton;
                ImageView imageView3 = holder4.deleteButton;
                ImageView imageView4 = holder4.pauseButton;
                ImageView imageView5 = holder4.playButton;
                // Every branch sets the visibility of all four buttons and the bar, so a reused
                // holder carries nothing over from its previous item. Statuses outside 1 to 4 hide
                // everything.
                switch (modelStatus) {
                    case 1:
                        imageView5.setVisibility(View.GONE);
                        imageView4.setVisibility(View.VISIBLE);
                        imageView3.setVisibility(View.GONE);
                        imageView2.setVisibility(View.GONE);
                        // Only statuses 1 and 4 replace the progress drawable. The other statuses
                        // hide the bar, so an earlier drawable left on it does not show.
                        Drawable orange = E.a_2.b(((Context)obj), 2131165342);
                        progressBar.setProgressDrawable(orange);
                        progressBar.setVisibility(View.VISIBLE);
                    break;
                    case 2:
                        imageView5.setVisibility(View.VISIBLE);
                        imageView4.setVisibility(View.GONE);
                        imageView3.setVisibility(View.GONE);
                        imageView2.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    break;
                    case 3:
                        imageView5.setVisibility(View.GONE);
                        imageView4.setVisibility(View.GONE);
                        imageView3.setVisibility(View.VISIBLE);
                        imageView2.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    break;
                    case 4:
                        imageView5.setVisibility(View.GONE);
                        imageView4.setVisibility(View.GONE);
                        imageView3.setVisibility(View.VISIBLE);
                        imageView2.setVisibility(View.VISIBLE);
                        Drawable red = E.a_2.b(((Context)obj), 2131165343);
                        progressBar.setProgressDrawable(red);
                        progressBar.setVisibility(View.VISIBLE);
                    break;
                    default:
                        imageView5.setVisibility(View.GONE);
                        imageView4.setVisibility(View.GONE);
                        imageView3.setVisibility(View.GONE);
                        imageView2.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                }
                break;
            case 3:
                DownloadedViewHolder holder5 = (DownloadedViewHolder) holder;
                Object fdpath = this.items.get(position);
                i_2.e("modelList[position]", fdpath);
                File filePath = (File) fdpath;
                k_2 fileRequestManager = com.bumptech.glide.b_2.d((Context) this.context);
                h request = (h) ((h) new h(fileRequestManager.t, fileRequestManager, Drawable.class, fileRequestManager.u)
                        .C(filePath)
                        .f(y1.k_2.d))
                        .k(250, 320);
                H1.b_2 transition = new H1.b_2();
                transition.t = new p1.c_2(17, false);
                request.D(transition)
                        .B(holder5.thumbnailView);
                holder5.z(false);
                break;
            default:
                QualityViewHolder holder6 = (QualityViewHolder) holder;
                Object qualityItem = this.items.get(position);
                i_2.e("modelList[position]", qualityItem);
                VideoTypeModel qualityModel = (VideoTypeModel) qualityItem;
                String qualityText = qualityModel.getQuality();
                i_2.e("mList.quality", qualityText);
                // A switch on hashCode needs the equals check in each case because different
                // strings can share a hash. Only the exact texts 360P, 480P, 720P and 1080P get a
                // suffix; anything else, lower case included, shows unchanged.
                switch (qualityText.hashCode()) {
                    case 1572803:
                        if (!qualityText.equals("360P")) break;
                        qualityText = StringUtils.concat(qualityText, " ", ((Context)this.context).getString(2131886309));
                    break;
                    case 1604516:
                        if (!qualityText.equals("480P")) break;
                        qualityText = StringUtils.concat(qualityText, " ", ((Context)this.context).getString(2131886188));
                    break;
                    case 1688123:
                        if (!qualityText.equals("720P")) break;
                        qualityText = StringUtils.concat(qualityText, " ", ((Context)this.context).getString(2131886186));
                    break;
                    case 46737881:
                        if (!qualityText.equals("1080P")) break;
                        qualityText = StringUtils.concat(qualityText, " ", ((Context)this.context).getString(2131886178));
                    break;
                }
                TextView textView4 = holder6.qualityText;
                textView4.setText(qualityText);
                // Unlike mode 2, this size is parsed as a long and formatted by
                // Formatter.formatFileSize, so the unit follows the platform and locale.
                // Non-numeric text throws NumberFormatException.
                if ((qualityModel.getSize() != null) && (qualityModel.getSize().length() != 0)) {
                    String ssize = qualityModel.getSize();
                    i_2.c(ssize);
                    Context context2 = (Context)this.context;
                    long lsize = Long.parseLong(ssize);
                    String size = Formatter.formatFileSize(context2, lsize);
                    TextView textView5 = holder6.sizeText;
                    textView5.setText(size);
                }
        }
    }

    /**
     * Picks the layout and holder from the adapter's mode and ignores the viewType argument, so
     * every row in one adapter shares a single layout.
     */
    @Override
    public final h0_2 f(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                i_2.f("parent", parent);
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int marker1 = SingleImageBinding.VIEW_COUNT;
                DataBinderMapperImpl mapperImpl = androidx.databinding.b_2.a;
                SingleImageBinding binding = (SingleImageBinding)
                        androidx.databinding.e.j0(inflater, 2131427488, parent, false, null);
                i_2.e("inflate(\n               …      false\n            )",  binding);
                return new VideoThumbViewHolder(this, binding);
            case 1:
                i_2.f("parent", parent);
                LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
                int marker2 = IconLabelBinding.VIEW_COUNT;
                DataBinderMapperImpl mapperImpl2 = androidx.databinding.b_2.a;
                IconLabelBinding binding2 = (IconLabelBinding)
                        androidx.databinding.e.j0(inflater2, 2131427489, parent, false, null);
                i_2.e("inflate(LayoutInflater.f….context), parent, false)",  binding2);
                return new NavViewHolder(this, binding2);
            case 2:
                i_2.f("parent", parent);
                LayoutInflater inflater3 = LayoutInflater.from(parent.getContext());
                int marker3 = InProgressItemBinding.initMarker;
                DataBinderMapperImpl mapperImpl3 = androidx.databinding.b_2.a;
                InProgressItemBinding binding3 = (InProgressItemBinding)
                        androidx.databinding.e.j0(inflater3, 2131427487, parent, false, null);
                i_2.e("inflate(\n               …      false\n            )",  binding3);
                return new InProgressViewHolder(this, binding3);
            case 3:
                i_2.f("parent", parent);
                LayoutInflater inflater4 = LayoutInflater.from(parent.getContext());
                int marker4 = ImageBinding.VIEW_COUNT;
                DataBinderMapperImpl mapperImpl4 = androidx.databinding.b_2.a;
                ImageBinding binding4 = (ImageBinding)
                        androidx.databinding.e.j0(inflater4, 2131427486, parent, false, null);
                i_2.e("inflate(\n               …      false\n            )",  binding4);
                return new DownloadedViewHolder(this, binding4);
            default:
                i_2.f("parent", parent);
                LayoutInflater inflater5 = LayoutInflater.from(parent.getContext());
                int marker5 = TwoTextBinding.VIEW_COUNT;
                DataBinderMapperImpl mapperImpl5 = androidx.databinding.b_2.a;
                TwoTextBinding binding5 = (TwoTextBinding)
                        androidx.databinding.e.j0(inflater5, 2131427490, parent, false, null);
                i_2.e("inflate(LayoutInflater.f….context), parent, false)",  binding5);
                return new QualityViewHolder(this, binding5);
        }
    }

    /**
     * Only mode 3 does any work when a holder is recycled, and that work is on its thumbnail view.
     * Every other mode returns at once.
     */
    @Override
    public void g(h0_2 holder) {
        switch (this.viewType) {
            case 3:
                DownloadedViewHolder holder2 = (DownloadedViewHolder) holder;
                i_2.f("holder", holder2);
                ImageView imageView = holder2.thumbnailView;
                Context context = imageView.getContext();
                k_2 recycledRequestManager = com.bumptech.glide.b_2.d(context);
                recycledRequestManager.k(new com.bumptech.glide.i_2(imageView));
                break;
            default:
                break;
        }
    }

    /**
     * Every mode returns the list size; the switch does not change the result.
     */
    @Override
    public final int a() {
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
        // Mode 4 takes the default branches everywhere, binding quality rows from VideoTypeModel
        // items.
        this.viewType = 4;
        i_2.f("context", usedContext);
        this.context = usedContext;
        this.items = modelList;
        this.listener = downloadEventListener;
    }

    public HomeAdapter(Context context, ArrayList modelList, DownloadEventHandler listener2) {
        // Mode 0: items must be File objects, shown as thumbnails through VideoThumbViewHolder.
        this.viewType = 0;
        i_2.f("context", context);
        i_2.f("modelList", modelList);
        this.context = context;
        this.items = modelList;
        this.listener = listener2;
    }

    // The byte parameter only tells this overload apart from the others.
    public HomeAdapter(Context context, ArrayList modelList, DownloadEventHandler listener2, byte overloadTag) {
        // Mode 2: items must be VideoModel entries, shown with progress, size and status buttons.
        this.viewType = 2;
        i_2.f("context", context);
        i_2.f("modelList", modelList);
        this.context = context;
        this.items = modelList;
        this.listener = listener2;
    }

    public HomeAdapter(Context context, ArrayList modelList, FileActionListener listener2) {
        // Mode 3: items must be File objects, shown through DownloadedViewHolder.
        this.viewType = 3;
        i_2.f("context", context);
        i_2.f("modelList", modelList);
        this.context = context;
        this.items = modelList;
        this.listener = listener2;
    }
}
