/*
 * Starts a background video poll whose result reaches a handler through an observer, and shows a
 * dialog listing videos. In fetchVideo one holder is shared by the poll coroutine and the result
 * handler, and the poll writes into fetchResult, which the observer watches. The coroutine runs in
 * GlobalScope, so clearing this ViewModel does not cancel it.
 */
package app.download

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.VideoSaveHelper
import app.holder.DelegatingHolder
import app.dialogs.VideoListFragment
import observers.SingleUseObserver
import app.polling.VideoPollCoroutine
import app.store.DownloadResultHandler
import com.alnolor.AppController
import com.alnolor.models.VideoModel
import java.util.ArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadViewModel : ViewModel() {
    @JvmField
    val liveData = MutableLiveData<Any?>()

    companion object {
        @JvmStatic
        fun fetchVideo(viewModel: DownloadViewModel, context: Context?, post: VideoModel) {
            // Throws NullPointerException if the application controller has not been set yet.
            val liveDataHolder = DelegatingHolder(AppController.instance!!)

            val fetchResult = MutableLiveData<Any?>()
            GlobalScope.launch { VideoPollCoroutine(liveDataHolder, post, fetchResult).run() }

            // The handler is notified once, with the id of the saved row
            val handler = DownloadResultHandler(liveDataHolder, viewModel, context, 2)
            // observeForever needs no lifecycle owner.
            fetchResult.observeForever(SingleUseObserver(fetchResult, handler))
        }

        @JvmStatic
        fun showVideoListDialog(viewModel: DownloadViewModel, context: Context?, title: String?, list: ArrayList<*>?) {
            val dialog = VideoListFragment(VideoSaveHelper(viewModel, 20, context))

            if (dialog.isAdded) {
                dialog.dismiss()
            } else {
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putSerializable("videoList", list)
                dialog.arguments = bundle
                // The context must be a FragmentActivity: a null context or any other type throws
                // here.
                dialog.show((context as FragmentActivity).supportFragmentManager, dialog.tag)
            }
        }
    }
}
