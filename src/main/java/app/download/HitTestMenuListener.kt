/*
 * Handles a context-menu item for the post viewer's WebView. It queues the long-pressed link with
 * the system DownloadManager and shows a toast pinned to the top of the screen, or shows an error
 * toast when the link is not a network URL. The method runs with the activity as receiver, so
 * getSystemService, resources and this all refer to the activity.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.MenuItem
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alnolor.R
import com.alnolor.ui.post_viewer.PostViewerActivity

class HitTestMenuListener(@JvmField val hitTestResult: WebView.HitTestResult, @JvmField val activity: PostViewerActivity) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean = activity.run {

        val extra = hitTestResult.extra
        // A null or malformed hit-test extra, or one DownloadManager cannot fetch (not http or
        // https, such as the home page's file: images), takes the error branch and queues nothing.
        if (URLUtil.isNetworkUrl(extra)) {

            val request = DownloadManager.Request(Uri.parse(extra))
            request.allowScanningByMediaScanner()
            // The download notification stays visible after completion, so the user can open the
            // saved file from it.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            downloadManager.enqueue(request)

            val duration = Toast.LENGTH_SHORT
            val toast = Toast.makeText(this, resources.getString(R.string.image_saving), duration)
            toast.setGravity(Gravity.TOP, 0, 0)

            // toast.view can be null for plain text toasts on newer Android. The safe calls then
            // skip the white text and custom background, and the toast still shows unstyled.
            val toastView = toast.view
            val messageView = toastView?.findViewById<TextView>(android.R.id.message)

            messageView?.setTextColor(ContextCompat.getColor(this, R.color.white))

            toastView?.setBackgroundResource(R.drawable.toast_background)

            toast.show()


        } else {
            val duration = Toast.LENGTH_SHORT
            val toast = Toast.makeText(this, resources.getString(R.string.something_went_wrong), duration)
            toast.setGravity(Gravity.TOP, 0, 0)

            val toastView = toast.view
            val messageView = toastView?.findViewById<TextView>(android.R.id.message)

            messageView?.setTextColor(ContextCompat.getColor(this, R.color.white))

            toastView?.setBackgroundResource(R.drawable.toast_background)

            toast.show()
        }

        // Returning false leaves the click unconsumed on both branches, so the menu system can
        // still run its default handling.
        false

    }

}
