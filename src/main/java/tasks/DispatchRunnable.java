/*
 * A Runnable switching on kind: kind 14 calls onDownloadFailed on the downloader's listener with
 * its videoModel, and any other kind returns without effect.
 */
package tasks;

import app.download2.VideoDownloader;

/**
 * Posted to the main thread. Kind 14 reports a failed download to the downloader's listener.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object error;

    public DispatchRunnable(VideoDownloader downloader, int kind, Exception error) {
        this.kind = kind;
        this.target = downloader;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14: {
                // target is cast here, so kind 14 needs the VideoDownloader that the constructor
                // takes.
                VideoDownloader downloader = (VideoDownloader) this.target;
                downloader.listener.onDownloadFailed(downloader.videoModel);
                return;
            }
        }
    }
}
