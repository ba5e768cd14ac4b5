/*
 * Only kind 1 acts; any other kind, or a null list, is ignored. Rows are deleted one at a time by
 * video id through the DAO held in the view model's repository.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.video.VideoViewModel;

import com.alnolor.models.VideoModel;

import dao.DownloadDao;

import java.io.File;
import java.util.List;

/**
 * Kind 1 gets the reloaded downloads list after a file was found missing: rows of finished
 * downloads (status 2) whose file is gone are deleted, then the lists are told to refresh with
 * the "updateList" broadcast.
 */
public final class ContextCallback implements Observer<Object> {
    public final Context context;
    public final int kind;
    public final VideoViewModel viewModel;

    public ContextCallback(Context context, int kind, VideoViewModel viewModel) {
        this.context = context;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1 && value != null) {
            // The repository's target is cast here, so it must hold a DownloadDao.
            DownloadDao dao = (DownloadDao) viewModel.repository.target;
            for (VideoModel video : (List<VideoModel>) value) {
                // Finished rows with no path count as missing. Rows in any other status are kept
                // even if their file is absent.
                if (video.getVideoStatus() == 2 && (video.getFilePath() == null || !new File(video.getFilePath()).exists())) {
                    dao.deleteById(video.getVideoId());
                }
            }
            // Sent once after the loop, even when nothing was deleted; a receiver in mode 7
            // reloads the home grid on it.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("updateList"));
        }
    }
}
