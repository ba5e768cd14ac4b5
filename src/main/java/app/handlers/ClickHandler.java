/*
 * Handles a single View click with one of seven behaviors, picked by the integer mode fixed at
 * construction. The owner and payload fields have no fixed type, and each mode casts them to the
 * types it expects, so a caller that pairs a mode with other types gets a ClassCastException on
 * click. Modes 2 to 5 read the clicked row's adapter position from a view holder, fetch the item
 * at that index from the HomeAdapter's items list, and pass it on through the adapter's listener
 * or drawer references. Mode 0 chains a delegate listener, mode 1 closes a bottom sheet and clears
 * a search field, and any other mode opens the splash screen from the download service.
 */
package app.handlers;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.ui.adapter.HomeAdapter;
import app.ui.adapter.NavViewHolder;
import app.ui.adapter.VideoThumbViewHolder;
import app.bridge.DownloadEventHandler;
import app.databinding.FormBinding;
import app.download.DownloadViewModel;
import app.ui.downloads.DownloadedViewHolder;
import app.ui.downloads.FileActionListener;
import com.alnolor.utils.NavDrawerRefs;
import app.ui.quality.QualityViewHolder;
import app.callbacks.VideoSaveHelper;
import com.alnolor.utils.AppShareHelper;
import app.dialogs.VideoListFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.R;
import com.alnolor.models.NavModel;
import com.alnolor.models.VideoModel;
import com.alnolor.models.VideoTypeModel;
import com.alnolor.ui.SplashActivity;
import com.alnolor.ui.home.HomeFragment;
import com.alnolor.ui.home.MainActivity;
import com.alnolor.ui.video_detail.VideoDetailActivity;
import com.alnolor.utils.videoDownload.DownloadServiceNew;

import java.io.File;
import java.util.ArrayList;

import androidx.navigation.NavDestination;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick: values 0 to 5 each have a case, and every other value falls
     * to the default download-service branch.
     */
    public final int mode;
    /**
     * First object, whose runtime type depends on mode: an action runner for mode 0, a bottom
     * sheet for mode 1, a view holder for modes 2 to 5, or the download service for the default.
     */
    public final Object owner;
    /**
     * Second object: a delegate listener for mode 0, the HomeFragment for mode 1, the HomeAdapter
     * for modes 2 to 5, or a VideoModel that may be null for the default.
     */
    public final Object payload;

    public ClickHandler(Object owner, int mode, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload;
        Object owner;
        // Stays null unless mode 3 finds a current navigation destination, in which case it takes
        // that destination's label for the toolbar.
        CharSequence menuTitle = null;
        switch (this.mode) {
            case 0:
                payload = this.payload;
                owner = this.owner;
                // The wrapped payload listener runs first and perform(1) runs second, so the
                // runner acts only after the delegate has handled the click.
                ActionRunner actionRunner = (ActionRunnerImpl) owner;
                actionRunner.getClass();
                ((View.OnClickListener) payload).onClick(view);
                actionRunner.perform(1);
                return;
            case 1:
                payload = this.payload;
                owner = this.owner;
                Dialog bottomSheetDialog = (BottomSheetDialog) owner;
                // checkNotNullParameter throws NullPointerException at once on a null argument, so
                // nothing is hidden or cleared unless both objects are present.
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                HomeFragment homeFragment = (HomeFragment) payload;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The sheet is hidden before the field is cleared. If the fragment's binding is
                // still null, an UninitializedPropertyAccessException is thrown after the hide has
                // already happened.
                bottomSheetDialog.hide();
                FormBinding formBinding = homeFragment.binding;
                if (formBinding != null) {
                    formBinding.searchField.setText("");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                ViewHolder thumbHolder = (VideoThumbViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(thumbHolder, "this$0");
                HomeAdapter thumbAdapter = (HomeAdapter) this.payload;
                Intrinsics.checkNotNullParameter(thumbAdapter, "this$1");
                // The holder's current position in the adapter picks both the File here and,
                // below, the path at the same index in the host fragment's list.
                int position = thumbHolder.getAdapterPosition();
                Object thumbItem = thumbAdapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(thumbItem, "modelList[position]");
                File thumbFile = (File) thumbItem;
                // A null listener ends the click with no effect.
                DownloadEventHandler downloadEventHandler = (DownloadEventHandler) thumbAdapter.listener;
                if (downloadEventHandler != null) {
                    // Absolute paths are rebuilt from the host fragment's fileList on every click,
                    // and the detail screen receives the whole list plus the clicked index. For
                    // example, clicking row 2 of three files sends all three paths and position 2.
                    ArrayList paths = new ArrayList();
                    HomeFragment hostFragment = (HomeFragment) downloadEventHandler.target;
                    for (File file : (ArrayList<File>) hostFragment.fileList) {
                        paths.add(file.getAbsolutePath());
                    }
                    // An empty fileList ends the click silently.
                    if (!paths.isEmpty()) {
                        String path = (String) paths.get(position);
                        // Only a path that still exists on disk opens VideoDetailActivity. A file
                        // that is gone shows the file_not_found toast instead.
                        if (new File(path).exists()) {
                            Context context = hostFragment.hostContext;
                            // A null hostContext throws UninitializedPropertyAccessException
                            // rather than starting the activity.
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("contexts");
                                throw null;
                            }
                            Intent detailIntent = new Intent(context, VideoDetailActivity.class);
                            detailIntent.putExtra("fileData", paths);
                            detailIntent.putExtra("position", position);
                            hostFragment.startActivity(detailIntent);
                            return;
                        } else {
                            // The same context check guards the toast, so a missing context throws
                            // on this path as well.
                            Context context = hostFragment.hostContext;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("contexts");
                                throw null;
                            }
                            Toast.makeText(context, hostFragment.getResources().getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 3:
                NavViewHolder navViewHolder = (NavViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(navViewHolder, "this$0");
                HomeAdapter homeAdapter = (HomeAdapter) this.payload;
                Intrinsics.checkNotNullParameter(homeAdapter, "this$1");
                int navPosition = navViewHolder.getAdapterPosition();
                // The item at the clicked position is cast to NavModel, whose title decides the
                // action below.
                Object navItem = homeAdapter.items.get(navPosition);
                Intrinsics.checkNotNullExpressionValue(navItem, "modelList[position]");
                NavModel navModel = (NavModel) navItem;
                // In this mode the adapter's listener slot holds the selection state. Clearing it
                // and then marking only navPosition leaves exactly one highlighted row, and
                // notifyDataSetChanged redraws every row so the old highlight disappears.
                SparseBooleanArray sparseBooleanArray = (SparseBooleanArray) homeAdapter.listener;
                sparseBooleanArray.clear();
                sparseBooleanArray.put(navPosition, true);
                homeAdapter.notifyDataSetChanged();
                NavDrawerRefs navDrawerRefs = (NavDrawerRefs) homeAdapter.context;
                // When the drawer references are null, only the highlight changes.
                if (navDrawerRefs != null) {
                    DrawerLayout drawerLayout = (DrawerLayout) navDrawerRefs.drawer;
                    // The drawer is closed first, if it is open, so the chosen screen is not left
                    // behind it.
                    boolean isDrawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START);
                    if (isDrawerOpen) {
                        drawerLayout.closeDrawers();
                    }
                    String title = navModel.getTitle();
                    RecyclerView recyclerView = (RecyclerView) navDrawerRefs.recycler;
                    // The title is compared with localized string resources in a fixed order, and
                    // the first match decides the action. A title that matches none performs no
                    // action but still reaches the toolbar update below.
                    boolean isHome = Intrinsics.areEqual(title, recyclerView.getResources().getString(R.string.home));
                    MainActivity mainActivity = (MainActivity) navDrawerRefs.mainActivity;
                    if (isHome) {
                        mainActivity.getNavController().navigate(R.id.nav_home);
                    } else if (Intrinsics.areEqual(title, recyclerView.getResources().getString(R.string.my_downloads))) {
                        mainActivity.getNavController().navigate(R.id.nav_downloads);
                    } else if (Intrinsics.areEqual(title, recyclerView.getResources().getString(R.string.privacy_policy))) {
                        // Opens a fixed web address in whichever app handles ACTION_VIEW for it.
                        Context privacyContext = recyclerView.getContext();
                        Uri privacyUri = Uri.parse("https://privacy.example/policy");
                        privacyContext.startActivity(new Intent("android.intent.action.VIEW", privacyUri));
                    } else {
                        if (Intrinsics.areEqual(title, recyclerView.getResources().getString(R.string.share))) {
                            AppShareHelper appShareHelper = navDrawerRefs.shareHelper;
                            // Calling getClass on the helper throws NullPointerException if it is
                            // null, before any intent is built.
                            appShareHelper.getClass();
                            Intrinsics.checkNotNullParameter(mainActivity, "context");
                            // Builds a plain-text share intent with the app name as subject, then
                            // shows it through a chooser so the user picks the target app.
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra("android.intent.extra.SUBJECT", mainActivity.getResources().getString(R.string.app_name));
                            shareIntent.putExtra("android.intent.extra.TEXT",
                                    StringsKt.trimIndent("\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.example.app"));
                            mainActivity.startActivity(Intent.createChooser(shareIntent, "choose one"));
                        } else if (Intrinsics.areEqual(title, recyclerView.getResources().getString(R.string.rate_us))) {
                            AppShareHelper appShareHelper2 = navDrawerRefs.shareHelper;
                            appShareHelper2.getClass();
                            // rate is called statically; the helper instance is only dereferenced
                            // by the getClass call above.
                            AppShareHelper.rate(mainActivity);
                        } else if (Intrinsics.areEqual(title, recyclerView.getResources().getString(R.string.more_apps))) {
                            Context moreAppsContext = recyclerView.getContext();
                            Uri moreAppsUri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Publisher");
                            moreAppsContext.startActivity(new Intent("android.intent.action.VIEW", moreAppsUri));
                        } else if (Intrinsics.areEqual(title, recyclerView.getResources().getString(R.string.how_to_download))) {
                            mainActivity.getNavController().navigate(R.id.nav_how_to_use);
                        }
                    }
                    // Runs after every title branch, so the toolbar shows the label of whichever
                    // destination is now current. A null toolbar throws
                    // UninitializedPropertyAccessException.
                    Toolbar toolbar = mainActivity.toolbar;
                    if (toolbar != null) {
                        // With no current destination, the title is set to null.
                        NavDestination currentDestination = mainActivity.getNavController().getCurrentDestination();
                        if (currentDestination != null) {
                            menuTitle = currentDestination.getLabel();
                        }
                        toolbar.setTitle(menuTitle);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
                return;
            case 4:
                ViewHolder downloadedViewHolder = (DownloadedViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(downloadedViewHolder, "this$0");
                HomeAdapter downloadsAdapter = (HomeAdapter) this.payload;
                Intrinsics.checkNotNullParameter(downloadsAdapter, "this$1");
                int filePosition = downloadedViewHolder.getAdapterPosition();
                Object downloadedItem = downloadsAdapter.items.get(filePosition);
                Intrinsics.checkNotNullExpressionValue(downloadedItem, "modelList[position]");
                File downloadedFile = (File) downloadedItem;
                // The listener receives both the position and the File, so it can act on that
                // exact row. A null listener ignores the click.
                FileActionListener fileActionListener = (FileActionListener) downloadsAdapter.listener;
                if (fileActionListener != null) {
                    fileActionListener.onFileAction(filePosition, downloadedFile);
                    return;
                }
                return;
            case 5:
                ViewHolder qualityHolder = (QualityViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(qualityHolder, "this$0");
                HomeAdapter qualityAdapter = (HomeAdapter) this.payload;
                Intrinsics.checkNotNullParameter(qualityAdapter, "this$1");
                int qualityPosition = qualityHolder.getAdapterPosition();
                Object qualityItem = qualityAdapter.items.get(qualityPosition);
                Intrinsics.checkNotNullExpressionValue(qualityItem, "modelList[position]");
                VideoTypeModel videoTypeModel = (VideoTypeModel) qualityItem;
                // The listener's target must be the VideoListFragment that shows the quality
                // choices.
                DownloadEventHandler qualityHandler = (DownloadEventHandler) qualityAdapter.listener;
                if (qualityHandler != null) {
                    VideoListFragment videoListFragment = (VideoListFragment) qualityHandler.target;
                    VideoSaveHelper videoSaveHelper = videoListFragment.saveHelper;
                    videoSaveHelper.getClass();
                    // Copies the chosen quality into a new VideoModel. The URL is used as both
                    // link and page, the website is empty, details are cleared, and the chunked
                    // flag is carried over.
                    VideoModel videoModel = new VideoModel();
                    videoModel.setSize(videoTypeModel.getSize());
                    videoModel.setType(videoTypeModel.getExtension());
                    videoModel.setLink(videoTypeModel.getUrl());
                    videoModel.setName(videoTypeModel.getFileName());
                    videoModel.setPage(videoTypeModel.getUrl());
                    videoModel.setWebsite("");
                    videoModel.clearDetails();
                    videoModel.setChunked(videoTypeModel.isChunked());
                    // The fetch is started with the helper's view model and context before the
                    // list dialog is dismissed.
                    DownloadViewModel.fetchVideo(videoSaveHelper.viewModel, videoSaveHelper.context, videoModel);
                    videoListFragment.dismiss();
                    return;
                }
                return;
            default:
                int serviceFlag = DownloadServiceNew.serviceFlag;
                payload = this.payload;
                owner = this.owner;
                DownloadServiceNew downloadServiceNew = (DownloadServiceNew) owner;
                Intrinsics.checkNotNullParameter(downloadServiceNew, "this$0");
                // The intent is built on the service's stored instance. FLAG_ACTIVITY_NEW_TASK is
                // required to start an activity from a service context, and CLEAR_TOP closes
                // activities above an existing splash activity in that task.
                DownloadServiceNew serviceInstance = downloadServiceNew.instance;
                Intent splashIntent = new Intent(serviceInstance, SplashActivity.class);
                splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                VideoModel fileModel = (VideoModel) payload;
                // String.valueOf turns a null model or null path into the text "null", so the
                // filePath extra is always a non-null string.
                splashIntent.putExtra("filePath", String.valueOf(fileModel != null ? fileModel.getFilePath() : null));
                downloadServiceNew.startActivity(splashIntent);
        }
    }
}
