/*
 * Forwards notification action broadcasts to a started DownloadServiceNew, copying only the two
 * extras it needs.
 */
package com.alnolor.utils.videoDownload

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the Pause/Resume and Delete buttons of the download notification and hands the
 * action ("pause", "resume" or "delete") with its "videoData" to DownloadServiceNew.
 */
class DownloadActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Both extras must be present; a broadcast missing either is ignored, so the service never
        // gets a half-filled request.
        if (intent.hasExtra("videoData") && intent.hasExtra("action")) {
            val serviceIntent = Intent(context, DownloadServiceNew::class.java)
            serviceIntent.putExtra("videoData", intent.getSerializableExtra("videoData"))
            serviceIntent.putExtra("action", intent.getStringExtra("action"))
            // A plain start: the service receives the action and videoData pair through
            // onStartCommand.
            context.startService(serviceIntent)
        }
    }
}
