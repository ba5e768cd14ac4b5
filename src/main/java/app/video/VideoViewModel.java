/*
 * Reads the device's video index through MediaStore and turns each row's "_data" path into a File,
 * newest first by "date_added". loadVideos wraps the full list in LiveData, and findVideos returns
 * a filtered list directly. Both run their query on the calling thread. requestPermission picks a
 * permission by SDK level and lets PermissionGrantListener report the outcome into the LiveData it
 * returns.
 */
package app.video;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.holder.DelegatingHolder;
import com.alnolor.utils.AppGlobal;
import viewmodels.PermissionGrantListener;
import com.alnolor.AppController;
import com.karumi.dexter.Dexter;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class VideoViewModel extends ViewModel {
    public final DelegatingHolder repository;

    public VideoViewModel() {
        AppController appController = AppController.instance;
        // Throws a NullPointerException if the global instance is not set yet, so this ViewModel
        // cannot be created before it.
        Objects.requireNonNull(appController);
        this.repository = new DelegatingHolder(appController);
    }

    public static MutableLiveData loadVideos(Context context) {
        MutableLiveData liveData = new MutableLiveData();
        String[] projection = {"_data", "_display_name", "date_added"};
        Cursor cursor = context.getContentResolver().query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_added DESC");
        // With a null cursor or zero rows nothing is posted, and observers never receive a value.
        if (cursor != null && cursor.getCount() > 0) {
            ArrayList list = new ArrayList();
            try {
                cursor.moveToFirst();
                do {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    list.add(new File(path));
                } while (cursor.moveToNext());
                // Posted only after every row is read, so an exception mid-loop leaves the
                // LiveData without a value instead of holding a partial list.
                liveData.postValue(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Closed on every path: no rows, a failed read or all rows read.
        if (cursor != null) {
            cursor.close();
        }
        return liveData;
    }

    public final LiveData requestPermission(Activity context) {
        MutableLiveData liveData = new MutableLiveData();
        // From API 33 the video-specific media permission is requested, and older versions request
        // storage write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(context).withPermission("android.permission.READ_MEDIA_VIDEO").withListener(new PermissionGrantListener(liveData, 2)).check();
        } else {
            Dexter.withContext(context).withPermission("android.permission.WRITE_EXTERNAL_STORAGE").withListener(new PermissionGrantListener(liveData, 3)).check();
        }
        return liveData;
    }

    // Only videos whose path contains the app's folder name
    public final ArrayList findVideos(Context context) {
        ArrayList list = new ArrayList();
        String[] projection = {"_data", "_display_name", "date_added"};
        // The folder name is wrapped in % wildcards, so it matches anywhere in the path: a name
        // "Clips" matches ".../Movies/Clips/a.mp4".
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "_data LIKE ?", new String[]{"%" + AppGlobal.folderName + "%"}, "date_added DESC");
        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                do {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    list.add(new File(path));
                } while (cursor.moveToNext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }
}
