/*
 * Performs one video download and passes its lifecycle to the downloader's DownloadListener.
 * Action 0 prepares a cache directory and target file, marks the model as in progress, resumes any
 * partial file with an HTTP Range request and appends the response body to it, while a
 * ProgressUpdater polls the file size. It posts a new instance with action 1 to the main handler
 * to report the start. A failure cancels the notification and sends the exception to the main
 * handler, and the finally block quits the worker looper and shuts down the downloader's executor.
 */
package app.download2;

import tasks.DispatchRunnable;

import com.alnolor.utils.AppGlobal;

import dao.DownloadDao;

import okhttp3.Request;

import android.os.Handler;
import android.util.Log;

import com.alnolor.models.VideoModel;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import okhttp3.Call;

import kotlin.text.StringsKt;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Runs the download on the worker thread for action 0, or forwards start or completion to the
 * listener on the main thread.
 */
public final class DownloadRunnable implements Runnable {
    // 0 runs the download, 1 reports the start, any other value reports the completion
    public final int action;
    public final VideoDownloader downloader;

    /**
     * The action picks the branch of run, so the same downloader can be wrapped once per step.
     */
    public DownloadRunnable(VideoDownloader downloader, int action) {
        this.action = action;
        this.downloader = downloader;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                Handler mainHandler = downloader.mainHandler;
                DownloadDao videoDao = downloader.videoDao;
                VideoModel videoModel = downloader.videoModel;
                Handler workerHandler = downloader.workerHandler;
                // Clears anything already queued on the worker handler, such as an older progress
                // poll, before a new ProgressUpdater starts reposting itself there.
                workerHandler.removeCallbacksAndMessages(null);

                try {
                    File downloadFile;
                    File downloadDirectory;
                    long totalSize = 0;
                    Request.Builder requestBuilder = new Request.Builder();
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    OkHttpClient okHttpClient = clientBuilder.build();

                    // For example, name "clip" and type "mp4" give "clip.mp4".
                    String fileName = videoModel.getName() + "." + videoModel.getType();
                    File cacheDirectory = downloader.context.getExternalCacheDir();
                    String cachePath = cacheDirectory != null ? cacheDirectory.getAbsolutePath() : null;
                    downloadDirectory = new File(cachePath + "/Bit Downloader");
                    if (downloadDirectory.exists()) {
                        downloadDirectory.mkdir();
                    }
                    // A return here still passes through the finally block, so the looper and
                    // executor are shut down without any listener callback.
                    if (!downloadDirectory.exists()) {
                        if (!downloadDirectory.mkdir() && !downloadDirectory.createNewFile()) {
                            return;
                        }
                    }
                    // Status 1 is what a running download is stored with; the row and its modified
                    // time are written only when the status changes.
                    if (videoModel.getVideoStatus() != 1) {
                        videoModel.setModifiedAt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppGlobal.locale).format(new Date().getTime()));
                        videoModel.setVideoStatus(1);
                        videoDao.update(videoModel);
                    }

                    // A stored size that is not numeric makes parseLong throw, and the outer catch
                    // then treats the download as failed.
                    if (videoModel.getSize() != null && videoModel.getSize().length() != 0) {
                        totalSize = Long.parseLong(videoModel.getSize());
                    }

                    downloadFile = new File(downloadDirectory, fileName);
                    String firstname = downloadFile.getName();
                    // Strips the last extension, so "clip.mp4" gives "clip"; a name with no dot is
                    // kept whole.
                    int dotIndex = StringsKt.lastIndexOf(firstname, ".", StringsKt.getLastIndex(firstname), false);
                    if (dotIndex != -1) {
                        firstname = firstname.substring(0, dotIndex);
                    }
                    // With no dot the extension falls back to the empty string.
                    String extension = StringsKt.substringAfterLast(downloadFile.getName(), '.', "");
                    System.out.println("Failed to rename file. " + firstname.length());

                    // A base name over 30 characters is cut to 30 with the extension put back, before
                    // the file is polled, resumed, stored and written; a file under the full name is
                    // renamed to it.
                    if (firstname.length() > 30) {
                        firstname = firstname.substring(0, 30) + "." + extension;
                        File newFile = new File(downloadFile.getParent(), firstname);
                        // The rename works only if a partial file already exists under the full
                        // name; otherwise the download just uses the shortened path.
                        if (downloadFile.renameTo(newFile)) {
                            System.out.println("File renamed to: " + newFile.getAbsolutePath());
                            downloadFile = newFile;
                        } else {
                            // Handle if renaming fails (e.g., file doesn't exist or permissions issue)
                            downloadFile = new File(downloadDirectory, firstname);

                            System.out.println("Failed to rename file. " + downloadFile.getName().length());
                        }
                    }
                    // With a known size, polling starts before the request; the updater reposts
                    // itself to the worker handler every second until those callbacks are removed.
                    if (totalSize > 0) {
                        new ProgressUpdater(downloader, downloadFile, totalSize).run();
                    }

                    // Posting action 1 makes onDownloadStart run on the main thread.
                    mainHandler.post(new DownloadRunnable(downloader, 1));
                    downloader.showNotification();
                    // A partial file resumes from its length, e.g. 5000 bytes on disk sends
                    // "bytes=5000-", matching the append mode of the output stream below.
                    if (downloadFile.exists()) {
                        requestBuilder.header("Range", "bytes=" + downloadFile.length() + "-");
                    } else {
                        String filePath = downloadFile.getAbsolutePath();
                        videoModel.setFilePath(filePath);
                    }

                    requestBuilder.url(String.valueOf(videoModel.getLink()));
                    Request request = requestBuilder.build();
                    Call call = okHttpClient.newCall(request);
                    // execute blocks this thread until the response headers arrive.
                    ResponseBody response = call.execute().body();

                    // When the model had no size, the response's content length is stored and
                    // polling starts only now.
                    if (totalSize <= 0 && response != null) {
                        totalSize = response.contentLength();
                        videoModel.setSize(String.valueOf(totalSize));
                        videoDao.update(videoModel);
                        new ProgressUpdater(downloader, downloadFile, totalSize).run();

                    }

                    downloader.updateNotificationActions(videoModel);

                    BufferedInputStream inputStream = new BufferedInputStream(response.source().inputStream());
                    // Opened in append mode so that bytes from a Range response follow the bytes
                    // already on disk.
                    OutputStream outputStream = new FileOutputStream(downloadFile, true);
                    byte[] data = new byte[1024];
                    int count;
                    try {
                        while ((count = inputStream.read(data)) != -1) {
                            outputStream.write(data, 0, count);
                        }

                        inputStream.close();
                        outputStream.flush();
                        outputStream.close();
                        // Progress polling stops before the finished file is copied out of the
                        // cache.
                        workerHandler.removeCallbacksAndMessages(null);
                        downloader.copyToDownloads(downloadFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                        workerHandler.removeCallbacksAndMessages(null);
                        inputStream.close();
                        outputStream.close();
                        // A pause ends the stream on purpose and keeps its row and notification; any
                        // other failure goes on to the catch below.
                        if (!downloader.paused) {
                            throw e;
                        }
                    }
                } catch (Exception e) {
                    Log.d("TEST", "Exception");
                    e.printStackTrace();
                    workerHandler.removeCallbacksAndMessages(null);
                    // The notification id is the video id, the same id ProgressUpdater uses to
                    // post progress.
                    int notificationId = videoModel.getVideoId();
                    downloader.notificationManager.cancel(notificationId);
                    if (!downloader.paused) {
                        // Status 3 is stored only for a real failure; a paused download keeps its
                        // status.
                        videoModel.setVideoStatus(3);
                        videoDao.update(videoModel);
                    }
                    mainHandler.post(new DispatchRunnable(downloader, 14, e));
                } finally {
                    // Each run has its own downloader (a resume makes a new one), so its threads end here.
                    workerHandler.getLooper().quitSafely();
                    downloader.executor.shutdown();
                }
                return;
            }
            case 1: {
                // Runs on the main thread through the post made by action 0.
                downloader.listener.onDownloadStart(downloader.videoModel);
                return;
            }
            // Any action other than 0 or 1 reports the completion; failures go through DispatchRunnable.
            case 2: {
                downloader.listener.onDownloadComplete(downloader.videoModel);
                return;
            }
            default: {
                downloader.listener.onDownloadComplete(downloader.videoModel);
                return;
            }
        }
    }
}
