/*
 * Callbacks that a download reports to: start, whole-number progress, completion and failure, each
 * with the video's model.
 */
package app.download2;

import com.alnolor.models.VideoModel;

public interface DownloadListener {
    void onProgress(VideoModel videoModel, int progress);

    void onDownloadStart(VideoModel videoModel);
    void onDownloadComplete(VideoModel videoModel);

    void onDownloadFailed(VideoModel videoModel);
}
