/*
 * The owner is kept as Object and cast in onReceive, so the mode given at construction must match
 * the owner's type or the cast throws. In mode 6, a new DelegatingHolder is made for each
 * broadcast and turns the event type into one DownloadListener call on the activity. The other
 * modes each make a single call on the owner.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.download2.DownloadListener;
import app.holder.DelegatingHolder;

import com.alnolor.models.VideoModel;
import com.alnolor.ui.downloader.DownloaderActivity;
import com.alnolor.ui.home.HomeFragment;
import com.alnolor.utils.videoDownload.DownloadServiceNew;

/**
 * One receiver for three owners, chosen by mode. 6: DownloaderActivity, the local "downloadService"
 * broadcasts of a running download (type started, progress, completed or error, with the model in
 * "videoData"), handed to the activity's download listener. 7: HomeFragment, "updateList" reloads
 * the recent-videos grid. Any other mode (11): DownloadServiceNew, "stop" from the notification
 * ends the service once no download is pending.
 */
public final class AppBroadcastReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int mode;

    public AppBroadcastReceiver(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 6:
                DownloaderActivity activity = (DownloaderActivity) this.owner;
                // The model is read first so that the id filter below can drop another download's
                // events before any listener call.
                VideoModel model = (VideoModel) intent.getSerializableExtra("videoData");
                String type = intent.getStringExtra("type");
                // The screen follows its own download; the service reports every download.
                if (model != null && model.getVideoId() != activity.videoModel.getVideoId()) {
                    // A broadcast without a model passes this check, so it still reaches the
                    // listener, with null.
                    break;
                }
                DownloadListener listener = new DelegatingHolder(activity, 25);
                // Progress needs the model for its value. A progress broadcast with no model falls
                // through to the last branch and is treated as a start.
                if ("progress".equals(type) && model != null) {
                    listener.onProgress(model, model.getProgress());
                } else if ("completed".equals(type)) {
                    // The same flag as the database observer (ResultObserver type 0), so the
                    // finished video opens only once.
                    if (!activity.isReady()) {
                        activity.setReady(true);
                        listener.onDownloadComplete(model);
                    }
                } else if ("error".equals(type)) {
                    listener.onDownloadFailed(model);
                } else {
                    // Any other type, including a missing one, counts as started.
                    listener.onDownloadStart(model);
                }
                break;
            case 7:
                // Runs the storage check again; its result rebuilds the grid (ResultObserver type 1).
                ((HomeFragment) this.owner).requestStoragePermission();
                break;
            default:
                ((DownloadServiceNew) this.owner).finishDownload();
                break;
        }
    }
}
