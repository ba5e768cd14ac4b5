/*
 * Carries one progress value to the main thread, where run hands it to the downloader's listener
 * cut to an int, so 42.0 becomes 42.
 */
package app.download2;

public final class ProgressPostRunnable implements Runnable {
    public final VideoDownloader task;
    public final double progress;

    public ProgressPostRunnable(VideoDownloader task, double progress) {
        this.task = task;
        this.progress = progress;
    }

    @Override
    public final void run() {
        task.listener.onProgress(task.videoModel, (int) progress);
    }
}
