/*
 * Maps layout resource ids to binding objects for the data binding runtime. The static layoutIds
 * table turns each R.layout id into a local constant from 1 to 20. getDataBinder switches on that
 * constant, checks the root view's tag against "layout/<name>_0" and builds the matching binding.
 * Sixteen layouts hand the root view (wrapped in an array for include_native_ad) to a binding
 * constructor. The other four collect child views through mapBindings, reset dirty flags, store
 * the binding on the root and call invalidateAll. getLayoutId turns a tag back into a layout id,
 * and collectDependencies adds the library's base adapters mapper.
 */
package com.alnolor;

import app.databinding.ButtonRowBindingImpl;
import app.databinding.CardIconBinding;
import app.databinding.CardImageBinding;
import app.databinding.FormBindingImpl;
import app.databinding.IconLabelItemBinding;
import app.databinding.IconTextBinding;
import app.databinding.LinearRootBindingImpl;
import app.databinding.ListItemBinding;
import app.databinding.MainDrawerBinding;
import app.databinding.PagerItemBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.ProgressTextItemBinding;
import app.databinding.RatingCardBinding;
import app.databinding.RecyclerFooterBindingImpl;
import app.databinding.RecyclerHeaderBindingImpl;
import app.databinding.RecyclerSectionBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TwoTextItemBinding;
import app.databinding.VideoCardBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because layoutIds.get returns 0 for an unmapped key, and both
     * getDataBinder methods treat any value not above 0 as a layout this mapper does not handle.
     * Adding a layout needs a new constant, a put below and a case in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYDOWNLOADER = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_ACTIVITYPOSTVIEWER = 3;
    private static final int LAYOUT_ACTIVITYVIDEODETAIL = 4;
    private static final int LAYOUT_DIALOGBOTTOMSHEETCHOOSESIZE = 5;
    private static final int LAYOUT_DIALOGBOTTOMSHEETWARNING = 6;
    private static final int LAYOUT_DIALOGLOADER = 7;
    private static final int LAYOUT_FRAGMENTALLVIDEO = 8;
    private static final int LAYOUT_FRAGMENTDOWNLOADED = 9;
    private static final int LAYOUT_FRAGMENTHOME = 10;
    private static final int LAYOUT_FRAGMENTINPROGRESS = 11;
    private static final int LAYOUT_FRAGMENTMYDOWNLOADS = 12;
    private static final int LAYOUT_FRAGMENTVIDEODETAIL = 13;
    private static final int LAYOUT_INCLUDENATIVEAD = 14;
    private static final int LAYOUT_ROWAPP = 15;
    private static final int LAYOUT_ROWDOWNLOADEDVIDEO = 16;
    private static final int LAYOUT_ROWDOWNLOADING = 17;
    private static final int LAYOUT_ROWHOMEVIDEO = 18;
    private static final int LAYOUT_ROWNAVMENU = 19;
    private static final int LAYOUT_ROWSIZE = 20;


    /**
     * Filled once by the static block when the class loads. Keys are R.layout ids and values are
     * the local constants 1 to 20, so the initial capacity of 20 matches the number of puts
     * exactly.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(20);

    static {
        // Each R.layout id is put once; a second put with the same key would silently replace the
        // earlier local constant and send that layout to the wrong case.
        layoutIds.put(R.layout.activity_downloader, LAYOUT_ACTIVITYDOWNLOADER);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_post_viewer, LAYOUT_ACTIVITYPOSTVIEWER);
        layoutIds.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
        layoutIds.put(R.layout.dialog_bottom_sheet_choose_size, LAYOUT_DIALOGBOTTOMSHEETCHOOSESIZE);
        layoutIds.put(R.layout.dialog_bottom_sheet_warning, LAYOUT_DIALOGBOTTOMSHEETWARNING);
        layoutIds.put(R.layout.dialog_loader, LAYOUT_DIALOGLOADER);
        layoutIds.put(R.layout.fragment_all_video, LAYOUT_FRAGMENTALLVIDEO);
        layoutIds.put(R.layout.fragment_downloaded, LAYOUT_FRAGMENTDOWNLOADED);
        layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIds.put(R.layout.fragment_in_progress, LAYOUT_FRAGMENTINPROGRESS);
        layoutIds.put(R.layout.fragment_my_downloads, LAYOUT_FRAGMENTMYDOWNLOADS);
        layoutIds.put(R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
        layoutIds.put(R.layout.include_native_ad, LAYOUT_INCLUDENATIVEAD);
        layoutIds.put(R.layout.row_app, LAYOUT_ROWAPP);
        layoutIds.put(R.layout.row_downloaded_video, LAYOUT_ROWDOWNLOADEDVIDEO);
        layoutIds.put(R.layout.row_downloading, LAYOUT_ROWDOWNLOADING);
        layoutIds.put(R.layout.row_home_video, LAYOUT_ROWHOMEVIDEO);
        layoutIds.put(R.layout.row_nav_menu, LAYOUT_ROWNAVMENU);
        layoutIds.put(R.layout.row_size, LAYOUT_ROWSIZE);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized for its single element, the base adapters mapper, which the data binding runtime
        // can consult for layouts this mapper returns null for.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
        // For example, R.layout.row_size maps to 20 and reaches the LAYOUT_ROWSIZE case, while an
        // id that was never put yields 0 and skips straight to the final return of null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout id is known to be handled, so unrelated views
            // are never required to carry a tag.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows the same rule: an exact tag match returns a binding and anything
            // else throws IllegalArgumentException, so a known layout id never yields null here.
            switch (localizedLayoutId) {
                case  LAYOUT_ACTIVITYDOWNLOADER: {
                    if ("layout/activity_downloader_0".equals(tag)) {
                        // The simple cases give only the root view to the binding's constructor;
                        // this method does no child lookup of its own for them.
                        return new ProgressTextItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_downloader is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainDrawerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOSTVIEWER: {
                    if ("layout/activity_post_viewer_0".equals(tag)) {
                        return new SettingsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_post_viewer is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEODETAIL: {
                    if ("layout/activity_video_detail_0".equals(tag)) {
                        return new PagerItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGBOTTOMSHEETCHOOSESIZE: {
                    if ("layout/dialog_bottom_sheet_choose_size_0".equals(tag)) {
                        // The array has 3 slots filled against ListItemBinding.VIEW_IDS: slot 0 is
                        // the root LinearLayout, slot 1 a TextView and slot 2 a RecyclerView. The
                        // constructor takes them in the order 0, 2, 1, so the casts must follow
                        // the slot types and not the argument order.
                        final Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 3, ListItemBinding.VIEW_IDS);
                        final ListItemBinding binding = new ListItemBinding(view, (LinearLayout) bindings[0], (RecyclerView) bindings[2], (TextView) bindings[1]);
                        // -1L sets every bit of the flag word while the binding is still being set
                        // up, before the root's layout tag is cleared.
                        binding.mDirtyFlags = -1L;
                        // The root's layout tag is dropped only after it has been matched against
                        // the expected string above.
                        binding.linearLayout.setTag(null);
                        // id under which the binding is stored on its root view
                        view.setTag(R.id.dataBinding, binding);
                        // 1L replaces the all-bits -1L set above. It is written while holding the
                        // binding's own monitor and before invalidateAll runs.
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        // invalidateAll runs last, after the flags are reset and the binding is
                        // already stored on its root view.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_sheet_choose_size is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGBOTTOMSHEETWARNING: {
                    if ("layout/dialog_bottom_sheet_warning_0".equals(tag)) {
                        // 4 slots are filled against ButtonRowBindingImpl.viewIdMap: slot 0 is the
                        // root LinearLayout, slot 1 an AppCompatTextView, and slots 2 and 3
                        // AppCompatButtons. The constructor receives the two buttons before the
                        // container and the text view.
                        final Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 4, ButtonRowBindingImpl.viewIdMap);
                        final ButtonRowBindingImpl binding = new ButtonRowBindingImpl(view, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (LinearLayout) bindings[0], (AppCompatTextView) bindings[1]);
                        binding.dirtyFlags = -1L;
                        binding.container.setTag(null);
                        // id under which the binding is stored on its root view
                        view.setTag(R.id.dataBinding, binding);
                        // The same order as the choose-size case: flags go from -1L to 1L before
                        // invalidateAll.
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_sheet_warning is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOADER: {
                    if ("layout/dialog_loader_0".equals(tag)) {
                        // The cases from here to fragment_video_detail pass the root view
                        // unchanged to each binding's constructor.
                        return new LinearRootBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loader is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALLVIDEO: {
                    if ("layout/fragment_all_video_0".equals(tag)) {
                        return new RecyclerHeaderBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_video is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDOWNLOADED: {
                    if ("layout/fragment_downloaded_0".equals(tag)) {
                        return new RecyclerFooterBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FormBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINPROGRESS: {
                    if ("layout/fragment_in_progress_0".equals(tag)) {
                        return new RecyclerSectionBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_in_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYDOWNLOADS: {
                    if ("layout/fragment_my_downloads_0".equals(tag)) {
                        return new TabPagerBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_downloads is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIDEODETAIL: {
                    if ("layout/fragment_video_detail_0".equals(tag)) {
                        return new VideoCardBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDENATIVEAD: {
                    if ("layout/include_native_ad_0".equals(tag)) {
                        // A single view is wrapped in a one-element array, so the same constructor
                        // serves both getDataBinder methods.
                        return new RatingCardBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for include_native_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWAPP: {
                    if ("layout/row_app_0".equals(tag)) {
                        return new IconTextBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for row_app is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWDOWNLOADEDVIDEO: {
                    if ("layout/row_downloaded_video_0".equals(tag)) {
                        return new CardImageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for row_downloaded_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWDOWNLOADING: {
                    if ("layout/row_downloading_0".equals(tag)) {
                        return new ProgressItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for row_downloading is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWHOMEVIDEO: {
                    if ("layout/row_home_video_0".equals(tag)) {
                        return new CardIconBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for row_home_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWNAVMENU: {
                    if ("layout/row_nav_menu_0".equals(tag)) {
                        // The same shape as the dialog cases, except that index 0 is cleared
                        // through the array.
                        final Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 3, IconLabelItemBinding.VIEW_IDS);
                        // The constructor takes only slot 1 as an ImageView and slot 2 as a
                        // TextView. The root LinearLayout in slot 0 is never handed to the
                        // binding.
                        final IconLabelItemBinding binding = new IconLabelItemBinding(view, (ImageView) bindings[1], (TextView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for row_nav_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWSIZE: {
                    if ("layout/row_size_0".equals(tag)) {
                        final Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 3, TwoTextItemBinding.VIEW_IDS);
                        // The root in slot 0 is a CardView here. The constructor gets slot 2
                        // before slot 1, so swapping these casts would bind the two TextViews the
                        // wrong way round.
                        final TwoTextItemBinding binding = new TwoTextItemBinding(view, (TextView) bindings[2], (TextView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for row_size is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from layoutIds; it lets the caller fall back to
        // other mappers.
        return null;
    }


    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
        // An empty array returns null before views[0] is read, so it never causes an index error.
        if(views.length == 0) {
            return null;
        }
            int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the rest of the array goes to the binding
            // unchecked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // include_native_ad is the only case. Every other layout id, known or not, falls
            // through to null.
            switch(localizedLayoutId) {
                case LAYOUT_INCLUDENATIVEAD: {
                    if("layout/include_native_ad_0".equals(tag)) {
                        return new RatingCardBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for include_native_ad is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Turns a root tag "layout/<name>_0" back into the layout id, or 0 for a layout this mapper
     * does not handle.
     */
    @Override
    public final int getLayoutId(final String tag) {
        // A tag such as "layout/row_app_1" fails the "_0" check and gives 0 without any
        // reflection.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // The substring drops the 7 characters of "layout/" and the 2 of "_0":
            // "layout/row_app_0" becomes "row_app". That name is looked up as a static field of
            // R.layout and read as an int.
            final int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A layout that exists in R.layout but was never put into layoutIds still yields 0.
            // For example, row_app maps to 15, so its id is returned.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A name with no matching field throws NoSuchFieldException, which is a
            // ReflectiveOperationException, so it also ends as 0.
            return 0;
        }
    }

    /**
     * The layouts bind no variables, so the only BR id is 0, "_all".
     */
    @Override
    public final String convertBrIdToString(final int localId) {
        // Any id other than 0 has no name here and gives null.
        return localId == 0 ? "_all" : null;
    }

}
