/*
 * Shows the name of one video passed in the launching intent and asks DownloadServiceNew to
 * download it with an "add" action. onCreate reads the video, fills the subtitle and starts the
 * service. onResume registers the "downloadService" local receiver and the database observer, and
 * onPause removes the receiver again. The shared isPaused flag records whether the screen was last
 * resumed (false) or paused or destroyed (true).
 */
package com.alnolor.ui.downloader

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.listeners.ResultObserver
import base.BaseActivity
import com.alnolor.models.VideoModel
import com.alnolor.utils.videoDownload.DownloadServiceNew
import app.databinding.ProgressTextBinding
import app.download2.VideoDownloader
import app.holder.DelegatingHolder
import app.receiver.AppBroadcastReceiver
import app.video.VideoViewModel
import androidx.lifecycle.ViewModelProvider

class DownloaderActivity : BaseActivity() {

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance of the screen; it
         * starts true and is false only between onResume and the next onPause or onDestroy.
         */
        var isPaused = true
    }

    lateinit var binding: ProgressTextBinding
    lateinit var myDownloadsViewModel: VideoViewModel
    lateinit var videoModel : VideoModel
    /**
     * Registered only between onResume and onPause, so broadcasts sent while the screen is hidden
     * are not delivered to it.
     */
    private val downloadReceiver :AppBroadcastReceiver = AppBroadcastReceiver(this, 6)
    var isReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myDownloadsViewModel = ViewModelProvider(this).get(VideoViewModel::class.java)
        binding  = ProgressTextBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getExtras must run before updateUI and the service start, since both read the lateinit
        // videoModel that it sets.
        getExtras()
        updateUI()

        // This downloader is never run (the service runs its own), so its worker thread ends at once.
        VideoDownloader(this, videoModel, DelegatingHolder(this, 25), false).workerHandler.looper.quitSafely()

        // A recreated screen (rotation) follows the download it already started.
        if (savedInstanceState == null) {
            Intent(this,DownloadServiceNew::class.java).apply {
                putExtra("action","add")
                // The whole VideoModel travels as a Serializable extra; DownloadServiceNew ignores
                // an intent that lacks either videoData or action.
                putExtra("videoData",videoModel)
                startService(this)
            }
        }
    }

    private fun getExtras(){
        // Precondition: the intent carries a VideoModel under "videoData"; without it the cast to
        // the non-null type throws and the screen cannot open.
        videoModel = intent?.getSerializableExtra("videoData") as VideoModel
    }

    private fun updateUI(){
        // Example: name "clip" and type "mp4" show as "clip.mp4".
        val fileName= "${videoModel.name}.${videoModel.type}"
        binding.subtitleText.text = fileName
    }

    private fun registerObserver(){
        // Observes only once videoModel is set and has a positive videoId; the observer is bound
        // to this activity's lifecycle, so LiveData stops delivering to it when the activity is
        // destroyed.
        if (this::videoModel.isInitialized){
            if (videoModel.videoId>0){
                myDownloadsViewModel.repository.observeDownloadsByVideoId(videoModel.videoId).observe(this,
                    ResultObserver(this, 0)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isPaused = true
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver)
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause keep the two calls paired across every
        // resume and pause.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, IntentFilter("downloadService"))
        isPaused = false
        registerObserver()
    }
}
