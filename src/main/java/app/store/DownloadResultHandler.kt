/*
 * Chains two LiveData reads. In mode 2, the observed id starts a one-shot observation of that row
 * with a new handler in mode 3, and that handler acts on the row. Every mode other than 2 takes
 * the row path.
 */
package app.store

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import app.download.DownloadViewModel
import app.holder.DelegatingHolder
import com.alnolor.models.VideoModel
import com.alnolor.ui.downloader.DownloaderActivity
import observers.SingleUseObserver

/**
 * Mode 2 gets the id of the download row just saved and reads the row back; mode 3 gets that row,
 * opens the downloader screen on it and clears the post viewer's results.
 */
class DownloadResultHandler(
    private val holder: DelegatingHolder,
    private val viewModel: DownloadViewModel,
    private val context: Context?,
    private val mode: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            2 -> {
                // The Long id is narrowed to Int for the lookup, so ids above Int.MAX_VALUE would
                // wrap.
                val row = holder.observeDownloadsByVideoId((value as Long).toInt())
                // observeForever has no lifecycle owner, so this observation is not stopped by any
                // screen's lifecycle.
                row.observeForever(SingleUseObserver(row, DownloadResultHandler(holder, viewModel, context, 3)))
            }
            else -> {
                // The row carries its videoId, which the downloader screen needs to follow it.
                val intent = Intent(context, DownloaderActivity::class.java)
                intent.putExtra("videoData", value as VideoModel)
                context!!.startActivity(intent)
                // setValue must run on the main thread, where LiveData delivers this observer's
                // value.
                viewModel.liveData.value = true
            }
        }
    }
}
