/*
 * Manages one video's download record and notification, and finishes a download by copying the
 * cached file into the public Downloads area. The constructor starts a worker HandlerThread, binds
 * a main-thread Handler, looks up the download DAO and, on Android O and later, registers
 * notification channels. showNotification creates the builder that updateNotificationActions then
 * fills with pause/resume and delete broadcast actions, so it must run first when notifications
 * are on. pause clears the worker queue, marks the record with status 4 and cancels downloadTask.
 * copyToDownloads marks the record with status 2, cancels the notification under the same videoId
 * and posts a DownloadRunnable to the main thread.
 */
package app.download2

import resolver.UriPathResolver
import androidx.core.app.NotificationCompat
import compat.ApiCompat
import com.alnolor.utils.AppGlobal
import dao.DownloadDao
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import app.utils.AppUtils
import com.alnolor.R
import com.alnolor.models.VideoModel
import com.alnolor.utils.videoDownload.DownloadActionReceiver
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import channels.ChannelSetup

/**
 * The notification id and PendingIntent request codes all derive from videoModel.videoId, and
 * every DAO write saves this same videoModel instance.
 */
class VideoDownloader(
    @JvmField val context: Context, @JvmField val videoModel: VideoModel, @JvmField val listener: DownloadListener, showNotification: Boolean
) {
    @JvmField val executor = Executors.newSingleThreadExecutor()
    @JvmField val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * pause acts only when this is non-null, and then cancels it with interruption.
     */
    @JvmField var downloadTask: Future<*>? = null
    @JvmField val notificationManager: NotificationManager
    @JvmField var notificationBuilder: NotificationCompat.Builder? = null
    @JvmField val showNotifications: Boolean = showNotification
    /**
     * The !! throws during construction if AppUtils.getDatabase returns null.
     */
    @JvmField val videoDao: DownloadDao = AppUtils.getDatabase(context)!!.downloadDao

    /**
     * Set only by pause; nothing in this class clears it again.
     */
    @JvmField var paused = false
    @JvmField val workerHandler: Handler

    init {
        Log.d("TEST", "videoName::" + videoModel.name)
        val workerThread = HandlerThread("downloadStartedThread")
        workerThread.start()
        // Runnables posted to workerHandler run on this thread, and pause drops any that are still
        // queued.
        workerHandler = Handler(workerThread.looper)
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O, so older versions skip creation and
        // NotificationCompat ignores the builder's channel id there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelSetup.prepareChannel()
            val channel = ApiCompat.createDownloadChannel()
            notificationManager.createNotificationChannel(channel)
            ApiCompat.configureChannels(notificationManager)
        }
    }

    fun copyToDownloads(sourceFile: File) {
        val resolver = context.contentResolver
        var outputStream: OutputStream? = null

        // Check Android version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q the copy goes through a MediaStore Downloads row under
            // AppGlobal.relativePath rather than a direct file path.
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, sourceFile.name)
                // When no MIME type maps from the path's extension, mimeType is null and the
                // MIME_TYPE column is stored as null.
                val extension = MimeTypeMap.getFileExtensionFromUrl(sourceFile.path)
                val mimeType = if (extension != null) MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(
                        extension
                    ) else null
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.SIZE, sourceFile.length())
                put(MediaStore.MediaColumns.RELATIVE_PATH, AppGlobal.relativePath)
                // IS_PENDING 0 inserts the row as already visible instead of reserving it while
                // the bytes are written.
                put(MediaStore.MediaColumns.IS_PENDING, 0)
            }

            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            // If insert returns null, nothing is copied and the record, notification and listener
            // are left untouched.
            uri?.let {
                var inputStream: BufferedInputStream? = null
                try {
                    outputStream = resolver.openOutputStream(uri)
                    // Copies up to 1024 bytes per pass until read returns -1. A 2500-byte file
                    // takes three writes, of 1024, 1024 and 452 bytes.
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    inputStream = BufferedInputStream(FileInputStream(sourceFile.absoluteFile))
                    while (inputStream.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
                        outputStream?.write(buffer, 0, bytesRead)
                    }
                    outputStream?.flush()
                    inputStream.close()
                    val pathResolver = UriPathResolver()
                    pathResolver.context = context
                    // filePath is whatever UriPathResolver gives for the new content Uri and may
                    // be null. In that case the scan intent carries no data, the model keeps its
                    // old path and the source file stays, yet the record is still marked complete
                    // below.
                    val filePath = pathResolver.resolvePath(uri)
                    // Tell the media scanner about the new file so that it is immediately available to the user.
                    val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    scanIntent.data = filePath?.let { Uri.fromFile(File(it)) }
                    context.sendBroadcast(scanIntent)

                    if (filePath != null) {
                        videoModel.setFilePath(filePath)
                        // The row now names the public copy, so the cache copy goes; another
                        // download of the same name would otherwise resume onto it.
                        sourceFile.delete()
                    }
                    if (filePath != null) {
                        videoModel.setFileLocation(filePath)
                    }
                    videoModel.setProgress(100)
                    // The pattern yields a 24-hour timestamp. format receives the millisecond
                    // Long, which DateFormat accepts as a Number.
                    val formatter =
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            AppGlobal.dateLocale
                        )
                    val milliSeconds = Date().time
                    val dateString = formatter.format(milliSeconds)
                    videoModel.setModifiedAt(dateString)
                    // Status 2 is the completed value. The DAO update comes after all these
                    // setters so the row stores path, progress, date and status together.
                    videoModel.setVideoStatus(2)
                    videoDao.update(videoModel)
                    // Uses the same id that notify uses in updateNotificationActions, so the
                    // download notification for this video is removed.
                    notificationManager.cancel(videoModel.videoId)
                    // The completion runnable runs on the main looper, with code 2 on this
                    // MediaStore path and code 3 on the file path below.
                    mainHandler.post(
                        DownloadRunnable(
                            this,
                            2
                        )
                    )
                } finally {
                    outputStream?.close()
                    inputStream?.close()
                }
            }
        } else {
            // Before Q the file is written directly into a Bit Downloader folder inside the public
            // Downloads directory, keeping the source file's name.
            val outputFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + "/Bit Downloader", sourceFile.name
            )

            // Ensure parent directory exists
            if (outputFile.parentFile != null && !outputFile.parentFile!!.exists()) {
                // mkdir makes only the last level, so the Downloads directory itself must already
                // exist. Its result is not checked; a failure shows up when FileOutputStream
                // throws.
                outputFile.parentFile?.mkdir()
            }

            val inputChannel = FileInputStream(sourceFile).channel
            // If the output cannot be opened, the input channel is closed before the exception
            // propagates, because the finally below does not cover this step.
            val outputChannel = try { FileOutputStream(outputFile).channel } catch (e: Exception) { inputChannel.close(); throw e }
            try {
                inputChannel.transferTo(0, inputChannel.size(), outputChannel)
            } finally {
                // The channels are closed whether or not transferTo threw; a throw skips the scan
                // and the completion update below.
                inputChannel.close()
                outputChannel.close()
            }
            // The cache copy is removed only after transferTo returned and both channels were
            // closed.
            sourceFile.delete()

            // Notify media scanner about the new file
            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val contentUri = Uri.fromFile(outputFile)
            scanIntent.data = contentUri
            context.sendBroadcast(scanIntent)

            videoModel.setFilePath(outputFile.absolutePath)
            videoModel.setFileLocation(outputFile.absolutePath)
            videoModel.setProgress(100)
            val formatter =
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    AppGlobal.dateLocale
                )
            val milliSeconds = Date().time
            val dateString = formatter.format(milliSeconds)
            videoModel.setModifiedAt(dateString)
            videoModel.setVideoStatus(2)
            videoDao.update(videoModel)
            notificationManager.cancel(videoModel.videoId)
            mainHandler.post(
                DownloadRunnable(
                    this,
                    3
                )
            )
        }
    }

    /**
     * Does nothing when notifications are off, leaving notificationBuilder null.
     * updateNotificationActions relies on the builder this creates.
     */
    fun showNotification() {
        if (showNotifications) {
            notificationBuilder = NotificationCompat.Builder(context, "Download_Notification")
            val builder = notificationBuilder
            builder!!.setContentTitle(videoModel.name + "." + videoModel.type)
            builder.setSmallIcon(R.drawable.ic_cloud_download)
            builder.setOnlyAlertOnce(true)
            // Ongoing keeps the notification from being swiped away while the download runs.
            builder.setOngoing(true)
            builder.setAutoCancel(true)
        }
    }

    /**
     * Worker callbacks are cleared even when downloadTask is null; only then are status and
     * notification left as they were.
     */
    fun pause() {
        Log.d("TEST", "pauseCall")
        workerHandler.removeCallbacksAndMessages(null)
        if (downloadTask != null) {
            paused = true
            // Status 4 is set before updateNotificationActions runs, so the first action it builds
            // reads resume.
            videoModel.setVideoStatus(4)
            videoDao.update(videoModel)
            updateNotificationActions(videoModel)
            // cancel(true) interrupts the running task, and by this point the row already records
            // the paused status.
            downloadTask!!.cancel(true)
        }
    }

    /**
     * Requires showNotification to have run when showNotifications is true, since
     * notificationBuilder is dereferenced with !!.
     */
    fun updateNotificationActions(videoItem: VideoModel) {
        if (showNotifications) {
            val resumeIntent = Intent(context, DownloadActionReceiver::class.java)
            resumeIntent.putExtra("videoData", videoItem as Serializable)
            resumeIntent.putExtra("action", if (videoItem.getVideoStatus() == 4) "resume" else "pause")

            val deleteIntent = Intent(context, DownloadActionReceiver::class.java)
            deleteIntent.putExtra("videoData", videoItem as Serializable)
            deleteIntent.putExtra("action", "delete")
            // Actions are cleared first because addAction appends, and each call would otherwise
            // stack another pair of buttons.
            notificationBuilder!!.clearActions()
            // The two request codes keep the pause/resume and delete PendingIntents apart, for this
            // video and from every other one. Both intents target the same receiver and differ only
            // in extras, which do not count when matching PendingIntents. For videoId 5 they are 10
            // and 11.
            val resumePendingIntent = PendingIntent.getBroadcast(
                context, videoItem.videoId * 2, resumeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_MUTABLE
            )
            val deletePendingIntent = PendingIntent.getBroadcast(
                context,
                videoItem.videoId * 2 + 1,
                deleteIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_MUTABLE
            )

            notificationBuilder!!.addAction(
                NotificationCompat.Action(
                    R.drawable.ic_download_action, if (videoItem.getVideoStatus() == 4) context.resources
                        .getString(R.string.download_resume_notification) else context.resources.getString(R.string.download_pause_notification),
                    resumePendingIntent
                )
            )
            notificationBuilder!!.addAction(
                NotificationCompat.Action(
                    R.drawable.ic_download_action, context.getString(R.string.download_delete_notification), deletePendingIntent
                )
            )
            // Posting under videoId replaces any earlier notification for this video, so repeated
            // calls update a single entry.
            notificationManager.notify(videoItem.videoId, notificationBuilder!!.build())
        }
    }

    companion object {
        // Initialize ThreadPoolExecutor
        val threadPoolExecutor: ThreadPoolExecutor =
            ThreadPoolExecutor(
                10, 128,
                1, TimeUnit.SECONDS, LinkedBlockingQueue()
            )
    }
}
