/*
 * Polls the size of the file being written and turns it into a percentage, which it saves to the
 * model's row, shows in the notification and posts to the listener on the main thread. Each run
 * reposts itself on the worker handler one second later, so polling continues until that handler's
 * callbacks are removed.
 */
package app.download2;

import android.app.Notification;
import android.content.Context;
import android.text.format.Formatter;

import com.alnolor.models.VideoModel;

import java.io.File;

public final class ProgressUpdater implements Runnable {
        /**
         * Starts at 0.0, so a first poll that also computes 0% stores and posts nothing.
         */
        public double lastProgress;
        public final VideoDownloader downloader;
        public final File file;
        public final long totalLength;

        public ProgressUpdater(VideoDownloader downloader, File file, long totalLength) {
            this.downloader = downloader;
            this.file = file;
            this.totalLength = totalLength;
        }

        @Override
        public final void run() {
            // The percentage is rounded up and capped at 100: 2,500,000 of 10,000,000 bytes gives
            // 25.0, and 1 byte of 1000 gives 0.1, which rounds up to 1.
            double progress = Math.min(Math.ceil((double) file.length() / totalLength * 100), 100.0);
            // Only update progress if it has changed
            if (lastProgress != progress) {
                lastProgress = progress;
                downloader.videoModel.setProgress((int) (progress));
                VideoModel videoModel = downloader.videoModel;
                downloader.videoDao.update(videoModel);
                Context context = downloader.context;
                String downloaded = Formatter.formatFileSize(context, file.length());
                String total = Formatter.formatFileSize(context, totalLength);

                // Notifications are skipped unless they are enabled and a builder exists, but the
                // row and listener are still updated.
                if (downloader.showNotifications && downloader.notificationBuilder != null) {
                    downloader.notificationBuilder.setContentTitle(downloaded + "/" + total + "   " + videoModel.getProgress() + "%");
                    downloader.notificationBuilder.setContentText(downloaded + "/" + total + "   " + videoModel.getProgress() + "%");
                    int currentProgress = videoModel.getProgress();
                    downloader.notificationBuilder.setProgress(100, currentProgress, false);
                    int notificationId = videoModel.getVideoId();
                    Notification notification = downloader.notificationBuilder.build();
                    downloader.notificationManager.notify(notificationId, notification);
                }
                downloader.mainHandler.post(new ProgressPostRunnable(downloader, lastProgress));
            }
            // Reposted whether or not the value changed, so an unchanged file keeps being polled.
            downloader.workerHandler.postDelayed(this, 1000); // Check progress every second
        }
    }
