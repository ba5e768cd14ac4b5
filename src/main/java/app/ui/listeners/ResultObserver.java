/*
 * Routes an observed value to one of three screens, chosen by the integer type given at
 * construction, with owner cast to the matching screen. Type 0 takes a download's VideoModel: a
 * null model closes the downloader, and a finished one opens the detail screen for its file. Type
 * 1 takes a permission result: on grant it refills the home fragment's file list from MediaStore
 * and shows or hides the container, and on denial it opens the app's settings. Any other type
 * clears the post viewer's selection when a true start signal arrives.
 */
package app.ui.listeners;

import app.ui.adapter.HomeAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.FormBinding;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alnolor.R;
import com.alnolor.models.VideoModel;
import com.alnolor.ui.downloader.DownloaderActivity;
import com.alnolor.ui.home.HomeFragment;
import com.alnolor.ui.post_viewer.PostViewerActivity;
import com.alnolor.ui.video_detail.VideoDetailActivity;

import com.alnolor.utils.AppGlobal;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ResultObserver implements Observer<Object> {
    /**
     * Picks the branch in onChanged (0 for the downloader, 1 for the home fragment, anything else
     * for the post viewer) and so fixes what owner must be, since each branch casts owner without
     * a check and a mismatch throws ClassCastException.
     */
    public final int type;
    public final Object owner;

    /**
     * type is fixed at construction, so each instance only ever takes one branch of onChanged.
     */
    public ResultObserver(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                VideoModel videoModel = (VideoModel) value;
                DownloaderActivity downloaderActivity = (DownloaderActivity) this.owner;
                Intrinsics.checkNotNullParameter(downloaderActivity, "this$0");
                // Besides null, only a model with status 2 and progress of at least 100 goes on,
                // and only while isReady is false, so the detail screen is opened at most once.
                if (videoModel == null) {
                    downloaderActivity.finish();
                    return;
                } else if (videoModel.getVideoStatus() == 2 && videoModel.getProgress() >= 100 && !downloaderActivity.isReady()) {
                    // The flag is set before the file check. If the file is missing, the activity
                    // stays open and later completed updates are ignored.
                    downloaderActivity.setReady(true);
                    File file = new File(videoModel.getFilePath());
                    if (file.exists()) {
                        String absolutePath = file.getAbsolutePath();
                        Intent intent = new Intent(downloaderActivity, VideoDetailActivity.class);
                        // The detail screen receives the absolute form of getFilePath under the
                        // filePath extra.
                        intent.putExtra("filePath", absolutePath);
                        downloaderActivity.startActivity(intent);
                        // Finishing after startActivity takes the downloader off the back stack,
                        // so pressing back on the detail screen does not return to it.
                        downloaderActivity.finish();
                        return;
                    }
                    // A missing file leaves the activity open and starts nothing.
                    return;
                } else {
                    return;
                }
            case 1:
                // The value is unboxed below, so a null Boolean makes checkNotNullExpressionValue
                // throw a NullPointerException.
                Boolean isGranted = (Boolean) value;
                HomeFragment homeFragment = (HomeFragment) this.owner;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
                if (isGranted.booleanValue()) {
                    ArrayList fileList = homeFragment.fileList;
                    // Cleared before the queries, so each grant rebuilds the list rather than
                    // appending to earlier results.
                    fileList.clear();
                    // A null homeViewModel, hostContext, homeFileAdapter or binding ends in
                    // Kotlin's uninitialized-property exception rather than a silent skip.
                    if (homeFragment.homeViewModel != null) {
                        Context context = homeFragment.hostContext;
                        if (context != null) {
                            // Latest videos from the app's folder; if there are none, the latest videos on the device
                            ArrayList videoFiles = new ArrayList();
                            String[] projection = {"_data", "_display_name", "date_added"};
                            // The LIKE pattern puts % on both sides of AppGlobal.folderName, so
                            // any video whose path contains that name anywhere matches, and
                            // date_added DESC puts the newest first.
                            Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "_data LIKE ?", new String[]{"%" + AppGlobal.folderName + "%"}, "date_added DESC");
                            // getCount guards moveToFirst so the do-while never reads an empty
                            // cursor; a failed read stops the loop and keeps the files added
                            // before it.
                            if (cursor != null && cursor.getCount() > 0) {
                                try {
                                    cursor.moveToFirst();
                                    do {
                                        videoFiles.add(new File(cursor.getString(cursor.getColumnIndexOrThrow("_data"))));
                                    } while (cursor.moveToNext());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Closed on every path: no rows, a failed read or all rows read.
                            if (cursor != null) {
                                cursor.close();
                            }
                            ArrayList folderFiles = new ArrayList();
                            // Only the newest ten matches are kept: 25 rows give 10 entries, 3
                            // rows give 3.
                            folderFiles.addAll(CollectionsKt.take(videoFiles, 10));
                            fileList.addAll(folderFiles);
                            // The device-wide fallback runs only when the folder query added
                            // nothing.
                            if (fileList.isEmpty()) {
                                if (homeFragment.homeViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                                    throw null;
                                }
                                Context context2 = homeFragment.hostContext;
                                if (context2 != null) {
                                    ArrayList allVideoFiles = new ArrayList();
                                    String[] projection2 = {"_data", "_display_name", "date_added"};
                                    // No selection, so every video in external MediaStore is read
                                    // before the list is cut down.
                                    Cursor cursor2 = context2.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection2, null, null, "date_added DESC");
                                    if (cursor2 != null && cursor2.getCount() > 0) {
                                        try {
                                            cursor2.moveToFirst();
                                            do {
                                                allVideoFiles.add(new File(cursor2.getString(cursor2.getColumnIndexOrThrow("_data"))));
                                            } while (cursor2.moveToNext());
                                            // The cut to six happens inside the try, so if a read
                                            // fails partway, the partial list of up to every row
                                            // read so far is added uncut.
                                            List latestFiles = CollectionsKt.take(allVideoFiles, 6);
                                            allVideoFiles.clear();
                                            allVideoFiles.addAll(latestFiles);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (cursor2 != null) {
                                        cursor2.close();
                                    }
                                    fileList.addAll(allVideoFiles);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("contexts");
                                    throw null;
                                }
                            }
                            // The whole list is redrawn because its contents were replaced
                            // wholesale.
                            HomeAdapter adapter = homeFragment.homeFileAdapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                                // The container is hidden
                                // only when both queries yielded nothing.
                                if (fileList.isEmpty()) {
                                    FormBinding formBinding = homeFragment.binding;
                                    if (formBinding != null) {
                                        formBinding.container.setVisibility(View.GONE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    FormBinding formBinding2 = homeFragment.binding;
                                    if (formBinding2 != null) {
                                        formBinding2.container.setVisibility(View.VISIBLE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("homeFileAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contexts");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                        throw null;
                    }
                } else {
                    // On denial, the intent targets the system app-details settings screen of this
                    // app.
                    homeFragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + homeFragment.requireContext().getPackageName())));
                    // The toast follows the settings launch and tells the user to grant storage
                    // access there.
                    Context toastContext = homeFragment.hostContext;
                    if (toastContext != null) {
                        Toast.makeText(toastContext, R.string.grant_storage_permission, Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contexts");
                        throw null;
                    }
                }
            default:
                // Every type other than 0 or 1 lands here, so owner must be a PostViewerActivity.
                Boolean isStart = (Boolean) value;
                PostViewerActivity postViewerActivity = (PostViewerActivity) this.owner;
                Intrinsics.checkNotNullParameter(postViewerActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(isStart, "isStart");
                // True drops the viewer's current video model and empties its type list; false
                // changes nothing.
                if (isStart.booleanValue()) {
                    postViewerActivity.videoModel = null;
                    postViewerActivity.videoTypes.clear();
                    return;
                }
                return;
        }
    }
}
