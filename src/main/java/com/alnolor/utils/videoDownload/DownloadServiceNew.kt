/*
 * Runs video downloads in a foreground service, one VideoDownloader per videoId, driven by intents
 * that carry a VideoModel and an action of add, pause, resume or delete. onCreate sets up
 * notification channels, the "stop" receiver, the ongoing notification and the download DAO.
 * onStartCommand writes the new videoStatus through the DAO, then starts, pauses or tears down the
 * matching entry in activeDownloads. After a pause or delete, finishDownload queries the downloads
 * table and stops the service once no pending row remains, and a delete also sends the local
 * "updateList" broadcast that MyDownloadsFragment listens for.
 */
package com.alnolor.utils.videoDownload

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.RoomSQLiteQuery
import channels.ChannelSetup
import com.alnolor.R
import com.alnolor.models.VideoModel
import compat.ApiCompat
import dao.DownloadDao
import app.download2.DownloadRunnable
import app.download2.VideoDownloader
import app.bridge.DownloadEventHandler
import foreground.ForegroundCompat
import app.receiver.AppBroadcastReceiver
import app.utils.AppUtils
import java.io.File

class DownloadServiceNew : Service(){

    companion object{
        const val serviceFlag = 0
    }

    private var downloadDao : DownloadDao? = null
    /**
     * Set to this in onCreate and dereferenced with !! afterwards, so code that uses it must run
     * after onCreate.
     */
    @JvmField var instance: DownloadServiceNew? = null
    private var notificationManager: NotificationManager? = null
    /**
     * Maps videoId to its downloader; it is touched only from onStartCommand, which Android calls
     * on the main thread, and from onDestroy; an entry stays after pause until startDownload
     * replaces it or delete removes it.
     */
    private val activeDownloads = HashMap<Int, VideoDownloader>()
    private val stopReceiver: AppBroadcastReceiver = AppBroadcastReceiver(this, 11)

    override fun onBind(intent: Intent): IBinder? = null


    override fun onCreate() {
        super.onCreate()
        instance = this
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelSetup.prepareChannel()
            notificationManager!!.createNotificationChannel(
                ApiCompat.createDownloadChannel()
            )
            ApiCompat.configureChannels(notificationManager!!)
        }
        try {
            // Exceptions from registering are swallowed, so the service keeps starting without the
            // stop receiver if registration fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ApiCompat.registerReceiverCompat(this, stopReceiver, IntentFilter("stop"))
            } else {
                this.registerReceiver(stopReceiver, IntentFilter("stop"))
            }
        } catch (e : Exception){}
        val stopIntent = Intent("stop")
        // Android 12 and later require every PendingIntent to state its mutability, hence
        // FLAG_IMMUTABLE there; tapping the notification sends the "stop" broadcast.
        val stopPendingIntent = PendingIntent.getBroadcast(
            this, 6543132, stopIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_MUTABLE
        )
        val builder =
            NotificationCompat.Builder(instance!!, "Download_Notification")
                .setContentTitle(getResources().getString(R.string.all_downloading_files_title))
                .setContentText(getResources().getString(R.string.all_downloading_files_message))
                .setSmallIcon(R.drawable.ic_download)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setSilent(true)
                .setContentIntent(stopPendingIntent)
        // Going foreground in onCreate puts the service in the foreground on its first start,
        // before any command is handled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundCompat.startForegroundCompat(this,builder.build())
        } else {
            startForeground(ForegroundCompat.NOTIFICATION_ID,builder.build())
        }

        // Fetched last; the !! throws if AppUtils returns no database, and every DAO step in
        // onStartCommand is skipped while this stays null.
        downloadDao = AppUtils.getDatabase(instance!!)!!.downloadDao

    }

    override fun onDestroy() {
        super.onDestroy()
        activeDownloads.clear()
        // Wrapped because unregisterReceiver throws IllegalArgumentException for a receiver that
        // was never registered, which is the case when registration in onCreate failed.
        try {
            unregisterReceiver(stopReceiver)
        } catch (e : Exception){}
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY lets the system restart the service after it is killed, and such a restart
        // can deliver a null intent, which this let skips.
        intent?.let {
            if (it.hasExtra("videoData")&& it.hasExtra("action")){
                val videoModel = it.getSerializableExtra("videoData") as VideoModel?
                val action = it.getStringExtra("action")
                Log.d("TEST", "Action::${action}")
                when(action){
                    "add" ->{
                        startDownload(videoModel)
                    }
                    "pause"->{
                        // The new status is saved before the in-memory downloader is paused;
                        // videoModel must be non-null here or the !! throws.
                        downloadDao?.let {dao->
                            videoModel!!.videoStatus = 4
                            dao.update(videoModel)
                        }
                        if (activeDownloads.containsKey(videoModel!!.videoId)){
                            activeDownloads[videoModel.videoId]!!.pause()
                        }
                        finishDownload()
                    }
                    "resume"->{
                        downloadDao?.let {dao->
                            videoModel!!.videoStatus = 1
                            dao.update(videoModel)
                        }
                        // startDownload returns early if this video's task is still running, so
                        // resuming a running download does not start a second one.
                        startDownload(videoModel)
                    }
                    "delete"->{
                        downloadDao?.let {dao->
                            videoModel!!.videoStatus = 3
                            dao.update(videoModel)
                        }
                        if (activeDownloads.containsKey(videoModel!!.videoId)){
                            val downloader = activeDownloads[videoModel.videoId]!!
                            Log.d("TEST", "deleteCall")
                            // Queued worker messages are dropped first so nothing more runs for
                            // this video; cancel(true) then interrupts the running task.
                            downloader.workerHandler.removeCallbacksAndMessages(null)
                            downloader.downloadTask?.let { task ->
                                task.cancel(true)
                                downloader.notificationManager.cancel(downloader.videoModel.videoId)
                            }
                            // Removing the entry lets a later "add" for the same videoId start
                            // fresh.
                            activeDownloads.remove(videoModel.videoId)
                        }
                        downloadDao?.let {dao->
                            val videoFile = File(videoModel.filePath)
                            if (videoFile.exists()){
                                videoFile.delete()
                            }
                            dao.deleteById(videoModel.videoId)
                            notificationManager!!.cancel(videoModel.videoId)
                            //send update list broadcast
                            LocalBroadcastManager.getInstance(instance!!).sendBroadcast(Intent("updateList"))
                        }
                        finishDownload()
                    }
                }
            }
        }
        return START_STICKY
    }

    /**
     * The Future from the executor is kept in downloadTask so delete can cancel it. Starting the
     * same videoId again once its task is done (finished, failed or paused) replaces its map entry.
     */
    private fun startDownload(videoModel : VideoModel?){
        // A video still downloading here ("add" or "resume" sent twice) keeps its one downloader.
        if (activeDownloads[videoModel!!.videoId]?.downloadTask?.isDone == false) return
        val downloader = VideoDownloader(
            instance!!, videoModel!!,
            DownloadEventHandler(this, 18), true
        )
        // The Future is stored on the downloader before the map entry is written; both steps
        // happen synchronously on the calling thread.
        downloader.downloadTask = downloader.executor.submit(
            DownloadRunnable(downloader, 0)
        )
        activeDownloads[videoModel.videoId] = downloader
    }


    fun finishDownload() {
        Log.d("TEST", "checkPendingVideo")
        downloadDao?.let {dao->
            val statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM downloads WHERE progress != 100 AND videoStatus == 0 OR videoStatus == 1",
                0
            )
            val database = dao.database
            database.assertNotSuspendingTransaction()
            val cursor = database.query(statement, null)
            val pendingDownloads : ArrayList<VideoModel> = try {
                val sizeIndex = AppUtils.getColumnIndexOrThrow(cursor, "size")
                val typeIndex = AppUtils.getColumnIndexOrThrow(cursor, "type")
                val linkIndex = AppUtils.getColumnIndexOrThrow(cursor, "link")
                val nameIndex = AppUtils.getColumnIndexOrThrow(cursor, "name")
                val pageIndex = AppUtils.getColumnIndexOrThrow(cursor, "page")
                val websiteIndex = AppUtils.getColumnIndexOrThrow(cursor, "website")
                val detailsIndex = AppUtils.getColumnIndexOrThrow(cursor, "details")
                val chunkedIndex = AppUtils.getColumnIndexOrThrow(cursor, "chunked")
                val progressIndex = AppUtils.getColumnIndexOrThrow(cursor, "progress")
                val videoStatusIndex = AppUtils.getColumnIndexOrThrow(cursor, "videoStatus")
                val fileLocationIndex = AppUtils.getColumnIndexOrThrow(cursor, "fileLocation")
                val filePathIndex = AppUtils.getColumnIndexOrThrow(cursor, "filePath")
                val createAtIndex = AppUtils.getColumnIndexOrThrow(cursor, "create_at")
                val modifiedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, "modified_at")
                val videoIdIndex = AppUtils.getColumnIndexOrThrow(cursor, "video_id")
                // Each row becomes a VideoModel: nullable text columns map to null, chunked is
                // stored as an integer where any non-zero value is true, and video_id is set after
                // construction because the constructor does not take it.
                val list = ArrayList<VideoModel>(cursor.count)
                while (cursor.moveToNext()) {
                    val pendingVideo = VideoModel(
                        if (cursor.isNull(sizeIndex)) null else cursor.getString(sizeIndex),
                        if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex),
                        if (cursor.isNull(linkIndex)) null else cursor.getString(linkIndex),
                        if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex),
                        if (cursor.isNull(pageIndex)) null else cursor.getString(pageIndex),
                        if (cursor.isNull(websiteIndex)) null else cursor.getString(websiteIndex),
                        if (cursor.isNull(detailsIndex)) null else cursor.getString(detailsIndex),
                        cursor.getInt(chunkedIndex) != 0,
                        cursor.getInt(progressIndex),
                        cursor.getInt(videoStatusIndex),
                        if (cursor.isNull(fileLocationIndex)) null else cursor.getString(fileLocationIndex),
                        if (cursor.isNull(filePathIndex)) null else cursor.getString(filePathIndex),
                        if (cursor.isNull(createAtIndex)) null else cursor.getString(createAtIndex),
                        if (cursor.isNull(modifiedAtIndex)) null else cursor.getString(modifiedAtIndex)
                    )
                    pendingVideo.videoId = cursor.getInt(videoIdIndex)
                    list.add(pendingVideo)
                }
                list
            } finally {
                // Closing the cursor and releasing the statement in finally returns the pooled
                // RoomSQLiteQuery even if a column lookup throws.
                cursor.close()
                statement.release()
            }
            // No unfinished downloads left: the service can stop
            if (pendingDownloads.isEmpty()){
                Log.d("TEST", "stopForeground")
                // stopForeground(true) also removes the ongoing notification before the service
                // stops itself.
                stopForeground(true)
                stopSelf()
            }
        }
    }

}
