package app.handlers;

import A0.h0_2;

import L5.i_2;

import T5.f_2;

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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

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

/**
 * One click listener shared by several screens. The mode picks the branch, and owner and payload
 * must have the types that branch casts to, or the click throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int mode;
    public final Object owner;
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
        CharSequence menuTitle = null;
        switch (this.mode) {
            case 0:
                payload = this.payload;
                owner = this.owner;
                // Any ActionRunner other than ActionRunnerImpl fails this cast, and getClass()
                // throws first when owner is null.
                ActionRunner actionRunner = (ActionRunnerImpl) owner;
                actionRunner.getClass();
                ((View.OnClickListener) payload).onClick(view);
                actionRunner.perform(1);
                return;
            case 1:
                payload = this.payload;
                owner = this.owner;
                Dialog bottomSheetDialog = (BottomSheetDialog) owner;
                i_2.f("$bottomSheetDialog", bottomSheetDialog);
                HomeFragment homeFragment = (HomeFragment) payload;
                i_2.f("this$0", homeFragment);
                // The dialog is hidden before the field is cleared. A missing binding reaches the
                // throw with the dialog already hidden.
                bottomSheetDialog.hide();
                FormBinding formBinding = homeFragment.binding;
                if (formBinding != null) {
                    formBinding.searchField.setText("");
                    return;
                }
                i_2.l("binding");
                // throw null keeps control from falling into the next case, and raises
                // NullPointerException if reached.
                throw null;
            case 2:
                h0_2 homeFragment2 = (VideoThumbViewHolder) this.owner;
                i_2.f("this$0", homeFragment2);
                HomeAdapter videoThumbViewHolder = (HomeAdapter) this.payload;
                i_2.f("this$1", videoThumbViewHolder);
                // The same position indexes the adapter items and the path list built from
                // fileList, so both lists must keep the same order and length.
                int position = homeFragment2.b();
                Object videoList = videoThumbViewHolder.items.get(position);
                i_2.e("modelList[position]", videoList);
                File item = (File) videoList;
                DownloadEventHandler downloadEventHandler = (DownloadEventHandler) videoThumbViewHolder.listener;
                if (downloadEventHandler != null) {
                    ArrayList items = new ArrayList();
                    HomeFragment homeFragment1 = (HomeFragment) downloadEventHandler.target;
                    for (File file : (ArrayList<File>) homeFragment1.fileList) {
                        items.add(file.getAbsolutePath());
                    }
                    // An empty fileList ends the click silently, before get(position) could throw.
                    if (!items.isEmpty()) {
                        String path = (String) items.get(position);
                        // A file that no longer exists on disk shows a toast instead of opening
                        // the detail screen.
                        if (new File(path).exists()) {
                            Context context = homeFragment1.hostContext;
                            if (context == null) {
                                i_2.l("contexts");
                                throw null;
                            }
                            Intent modelList = new Intent(context, VideoDetailActivity.class);
                            // The detail screen receives the whole path list plus the tapped
                            // index, not just one file.
                            modelList.putExtra("fileData", items);
                            modelList.putExtra("position", position);
                            homeFragment1.startActivity(modelList);
                            return;
                        } else {
                            Context context = homeFragment1.hostContext;
                            if (context == null) {
                                i_2.l("contexts");
                                throw null;
                            }
                            Toast.makeText(context, homeFragment1.getResources().getString(2131886177), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 3:
                NavViewHolder navViewHolder = (NavViewHolder) this.owner;
                i_2.f("this$0", navViewHolder);
                HomeAdapter homeAdapter = (HomeAdapter) this.payload;
                i_2.f("this$1", homeAdapter);
                int navPosition = navViewHolder.b();
                Object listener = homeAdapter.items.get(navPosition);
                i_2.e("modelList[position]", listener);
                NavModel navModel = (NavModel) listener;
                SparseBooleanArray sparseBooleanArray = (SparseBooleanArray) homeAdapter.listener;
                // Clearing before putting keeps exactly one position marked as selected.
                sparseBooleanArray.clear();
                sparseBooleanArray.put(navPosition, true);
                homeAdapter.notifyDataSetChanged();
                NavDrawerRefs navDrawerRefs = (NavDrawerRefs) homeAdapter.context;
                if (navDrawerRefs != null) {
                    DrawerLayout drawerLayout = (DrawerLayout) navDrawerRefs.drawer;
                    // A null view counts as not open.
                    boolean isDrawerOpen = drawerLayout.isDrawerOpen(8388611);
                    if (isDrawerOpen) {
                        drawerLayout.closeDrawers();
                    }
                    String menuItem = navModel.getTitle();
                    RecyclerView recyclerView = (RecyclerView) navDrawerRefs.recycler;
                    // Titles are compared against string resources in this order, and the first
                    // match wins. A title matching none still updates the toolbar title.
                    boolean isLiked = i_2.a(menuItem, recyclerView.getResources().getString(2131886189));
                    MainActivity mainActivity = (MainActivity) navDrawerRefs.mainActivity;
                    if (isLiked) {
                        mainActivity.getNavController().navigate(2131231102);
                    } else if (i_2.a(menuItem, recyclerView.getResources().getString(2131886300))) {
                        mainActivity.getNavController().navigate(2131231106);
                    } else if (i_2.a(menuItem, recyclerView.getResources().getString(2131886337))) {
                        Context publicUrl = recyclerView.getContext();
                        Uri parse = Uri.parse("https://privacy.example/policy");
                        // With no app that handles the intent, startActivity throws
                        // ActivityNotFoundException; the same holds for the other external links
                        // below.
                        publicUrl.startActivity(new Intent("android.intent.action.VIEW", parse));
                    } else {
                        if (i_2.a(menuItem, recyclerView.getResources().getString(2131886356))) {
                            AppShareHelper appShareHelper = (AppShareHelper) navDrawerRefs.shareHelper;
                            appShareHelper.getClass();
                            i_2.f("context", mainActivity);
                            Intent playStoreUrl = new Intent("android.intent.action.SEND");
                            playStoreUrl.setType("text/plain");
                            playStoreUrl.putExtra("android.intent.extra.SUBJECT", mainActivity.getResources().getString(2131886115));
                            playStoreUrl.putExtra("android.intent.extra.TEXT",
                                    f_2.r("\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.example.app"));
                            // Sent through a chooser, so the user picks the receiving app on every
                            // share.
                            mainActivity.startActivity(Intent.createChooser(playStoreUrl, "choose one"));
                        } else if (i_2.a(menuItem, recyclerView.getResources().getString(2131886339))) {
                            AppShareHelper appShareHelper2 = (AppShareHelper) navDrawerRefs.shareHelper;
                            appShareHelper2.getClass();
                            AppShareHelper.rate(mainActivity);
                        } else if (i_2.a(menuItem, recyclerView.getResources().getString(2131886236))) {
                            Context moreAppsUrl = recyclerView.getContext();
                            Uri parse2 = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Publisher");
                            moreAppsUrl.startActivity(new Intent("android.intent.action.VIEW", parse2));
                        } else if (i_2.a(menuItem, recyclerView.getResources().getString(2131886190))) {
                            mainActivity.getNavController().navigate(2131231105);
                        }
                    }
                    // Runs after every branch, including the external ones. With no current entry,
                    // the title is set to null.
                    Toolbar toolbar = mainActivity.toolbar;
                    if (toolbar != null) {
                        NavDestination currentEntry = mainActivity.getNavController().getCurrentDestination();
                        if (currentEntry != null) {
                            menuTitle = currentEntry.getLabel();
                        }
                        toolbar.setTitle(menuTitle);
                        return;
                    }
                    i_2.l("toolbar");
                    throw null;
                }
                return;
            case 4:
                h0_2 downloadedViewHolder = (DownloadedViewHolder) this.owner;
                i_2.f("this$0", downloadedViewHolder);
                HomeAdapter homeAdapter1 = (HomeAdapter) this.payload;
                i_2.f("this$1", homeAdapter1);
                int filePosition = downloadedViewHolder.b();
                Object fileList = homeAdapter1.items.get(filePosition);
                i_2.e("modelList[position]", fileList);
                File file2 = (File) fileList;
                FileActionListener fileActionListener = (FileActionListener) homeAdapter1.listener;
                // The adapter only reports position and file, and a null listener makes the click
                // do nothing.
                if (fileActionListener != null) {
                    fileActionListener.onFileAction(filePosition, file2);
                    return;
                }
                return;
            case 5:
                h0_2 qualityItemViewHolder = (QualityViewHolder) this.owner;
                i_2.f("this$0", qualityItemViewHolder);
                HomeAdapter homeAdapter2 = (HomeAdapter) this.payload;
                i_2.f("this$1", homeAdapter2);
                int qualityPosition = qualityItemViewHolder.b();
                Object listener1 = homeAdapter2.items.get(qualityPosition);
                i_2.e("modelList[position]", listener1);
                VideoTypeModel videoTypeModel = (VideoTypeModel) listener1;
                DownloadEventHandler downloadEventHandler1 = (DownloadEventHandler) homeAdapter2.listener;
                // Without a handler, the chosen quality is ignored.
                if (downloadEventHandler1 != null) {
                    VideoListFragment videoListFragment = (VideoListFragment) downloadEventHandler1.target;
                    VideoSaveHelper videoSaveHelper = videoListFragment.saveHelper;
                    videoSaveHelper.getClass();
                    // The url fills both link and page, and website is empty. Size, extension,
                    // name and the chunked flag are copied straight from the chosen quality.
                    VideoModel videoModel = new VideoModel();
                    videoModel.setSize(videoTypeModel.getSize());
                    videoModel.setType(videoTypeModel.getExtension());
                    videoModel.setLink(videoTypeModel.getUrl());
                    videoModel.setName(videoTypeModel.getFileName());
                    videoModel.setPage(videoTypeModel.getUrl());
                    videoModel.setWebsite("");
                    videoModel.clearDetails();
                    videoModel.setChunked(videoTypeModel.isChunked());
                    DownloadViewModel.fetchVideo((DownloadViewModel) videoSaveHelper.viewModel, (Context) videoSaveHelper.context, videoModel);
                    videoListFragment.dismiss();
                    return;
                }
                return;
            default:
                // Any mode other than 0 to 5 lands here, so a new mode needs its own case above.
                int i = DownloadServiceNew.serviceFlag;
                payload = this.payload;
                owner = this.owner;
                DownloadServiceNew downloadServiceNew = (DownloadServiceNew) owner;
                i_2.f("this$0", downloadServiceNew);
                DownloadServiceNew downloadServiceNew1 = downloadServiceNew.instance;
                Intent vm = new Intent(downloadServiceNew1, SplashActivity.class);
                vm.setFlags(335544320);
                VideoModel fm = (VideoModel) payload;
                // String.valueOf turns a null payload or a null path into the text "null", so the
                // extra is never a null value.
                vm.putExtra("filePath", String.valueOf(fm != null ? fm.getFilePath() : null));
                downloadServiceNew.startActivity(vm);
        }
    }
}
