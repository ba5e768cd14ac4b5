/*
 * Adapts one object to many unrelated callback interfaces: the constructor fixes mode and target,
 * and each callback casts target to the type it needs, branching on mode where one interface
 * serves two kinds of owner. Download callbacks turn DownloadServiceNew events into local
 * "downloadService" broadcasts, and completion also adds a media scan, a snackbar and an
 * "updateList" broadcast. Retrofit callbacks settle a CompletableFuture held in target. Action-bar
 * callbacks go either to a framework Activity (mode 4) or to an A_2 delegate. Shared state is just
 * target: f overwrites it with a breadcrumb handler, so f must run before z forwards analytics
 * events.
 */
package app.bridge

import O.T_2
import O.v0_2
import O.x0_2

import android.app.ActionBar
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.TintTypedArray
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.W_2
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.profileinstaller.ProfileInstallReceiver

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.ev
import com.google.android.gms.internal.ads.f7
import com.google.android.gms.internal.ads.i7
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.alnolor.R
import com.alnolor.AppController
import com.alnolor.models.VideoModel
import com.alnolor.ui.SplashActivity
import com.alnolor.ui.downloader.DownloaderActivity
import com.alnolor.utils.videoDownload.DownloadServiceNew

import app.download2.DownloadListener

import okhttp3.ResponseBody

import g.A_2

import storage.AppPreferences

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.util.HashMap
import java.util.Objects
import java.util.Optional
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList

import m.T0_2
import m.U_2

import n2.s0_2

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

import retrofit2.Response

/**
 * Each method casts target to the type its mode expects, so an instance only serves
 * the callbacks it was built for; a mismatched mode throws ClassCastException.
 */
class DownloadEventHandler : O.q_2, ActionBarDrawerToggle.Delegate, T0_2, j4.b_2, k4.a_2, W_2, b3.a_2, U_2, MenuBuilder.Callback, DownloadListener, r2.e,
    retrofit2.Callback<Any?>, retrofit2.Converter<Any?, Any?>, y0.c_2, View.OnClickListener {
    // Selects which of the merged behaviours this instance provides
    val mode: Int
    // The owner or payload of this instance
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so a caller using this form must assign target before any callback that
     * casts it runs.
     */
    constructor(mode: Int) {
        this.mode = mode
    }
    /**
     * Mode 8 prepares an s0_2 builder for addAdMobExtrasBundle, seeding its d list with one entry
     * that the extras can later remove.
     */
    constructor() {
        mode = 8
        val builder = s0_2()
        target = builder
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
    }
    /**
     * Mode 14 keeps only the source; the name argument is not stored.
     */
    constructor(source: l5.a_2, name: String) {
        mode = 14
        target = source
    }
    /**
     * Mode 12 stores the initializer array that s later searches by model class.
     */
    constructor(initializers: Array<k0.d_2>) {
        mode = 12
        target = initializers
    }
    /**
     * The caller picks the mode, so it must match the callbacks the owner will receive, e.g. 4 for
     * an Activity's action bar or 1 for the splash accept button.
     */
    constructor(owner: Any?, kind: Int) {
        mode = kind
        target = owner
    }

    /**
     * The extras are filed under the adapter's class name in builder.b, so a later call with
     * another bundle replaces the earlier one.
     */
    fun addAdMobExtrasBundle(bundle: Bundle) {
        val builder = target as s0_2
        val adapterName = AdMobAdapter::class.java.name
        builder.b.putBundle(adapterName, bundle)
        // getBoolean yields false when "_emulatorLiveAds" is absent, so the seeded entry in
        // builder.d is removed only when the bundle sets it to true.
        if (AdMobAdapter::class.java == AdMobAdapter::class.java && bundle.getBoolean("_emulatorLiveAds")) {
            builder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    fun toJson(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = target as z4.c_2
            val encoder = z4.d_2(stringWriter, config.a, config.b, config.c, config.d)
            // The value is written by h, then j is called, and encoder.b is flushed before
            // toString() so nothing it still holds is left out of the result.
            encoder.h(value)
            encoder.j()
            encoder.b.flush()
        } catch (e: IOException) {
            // writing into a StringWriter is not expected to fail
        }
        return stringWriter.toString()
    }

    fun parseSettings(json: JSONObject): s4.a_2 {
        // getInt throws JSONException if "settings_version" is missing or not numeric, so no
        // transform is chosen at all in that case.
        val version: Int = json.getInt("settings_version")
        val settingsJsonTransform: s4.b_2
        // Only version 3 gets d2.h(); any other value, such as 2 or 4, is logged and falls back to
        // d2.g_2(11).
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version "
                        + version
                        + ". Using default settings values.",
                null
            )
            settingsJsonTransform = d2.g_2(11)
        } else {
            settingsJsonTransform = d2.h()
        }
        // Both branches pass the same target, cast to d2.f_2, along with the untouched JSON.
        return settingsJsonTransform.g(target as d2.f_2, json)
    }

    fun eventParams(eventParams: ev) {
        val overlayHandler = target as I2.p_2
        val deviceBid: String = eventParams.b
        // TextUtils.isEmpty also treats null as empty, so a missing bid never overwrites u.
        if (!TextUtils.isEmpty(deviceBid)) {
            val setting: f7 = i7.za
            // The bid is stored only when the flag read for setting za comes back false.
            if (!(n2.q_2.d.c.a(setting) as Boolean)) {
                overlayHandler.u = deviceBid
            }
        }
        val code = eventParams.a
        // Codes outside the listed ones change nothing; 8160 to 8162 send the code as text, so
        // 8161 reports {"error": "8161"}.
        when (code) {
            8152 -> overlayHandler.m("onLMDOverlayOpened", HashMap<String, String>())
            8153 -> overlayHandler.m("onLMDOverlayClicked", HashMap<String, String>())
            8155 -> overlayHandler.m("onLMDOverlayClose", HashMap<String, String>())
            8157 -> {
                // Code 8157 clears the stored bid in u together with v and resets t to false.
                overlayHandler.u = null
                overlayHandler.v = null
                overlayHandler.t = false
            }
            8160, 8161, 8162 -> {
                // report back the error code
                val errorParams: MutableMap<String?, String?> = HashMap<String?, String?>()
                errorParams.put("error", code.toString())
                overlayHandler.m("onLMDOverlayFailedToOpen", errorParams)
            }
            else -> {}
        }
    }

    override fun onDownloadFailed(videoModel: VideoModel?) {
        Log.d("TEST", "onError")
        val intent = Intent("downloadService")
        intent.putExtra("type", "error")
        // Listeners of "downloadService" tell events apart by the "type" extra; here it is
        // "error".
        intent.putExtra("videoData", videoModel as Serializable)
        val service = target as DownloadServiceNew
        LocalBroadcastManager.getInstance(service.instance!!).sendBroadcast(intent)
        // finishDownload runs only after the error broadcast has been sent.
        service.finishDownload()
    }

    override fun setActionBarUpIndicator(drawable: Drawable, drawableRes: Int) {
        // Mode 4 uses the framework action bar of an Activity; every other mode treats target as
        // A_2 and calls B() before reading H.
        when (mode) {
            4 -> {
                val ab: ActionBar? = (target as Activity).actionBar
                if (ab != null) {
                    ab.setHomeAsUpIndicator(drawable)
                    ab.setHomeActionContentDescription(drawableRes)
                }
            }
            else -> {
                val delegate = target as A_2
                delegate.B()
                val actionBar = delegate.H
                if (actionBar != null) {
                    actionBar.setHomeAsUpIndicator(drawable)
                    actionBar.setHomeActionContentDescription(drawableRes)
                }
            }
        }
    }

    /**
     * Runs the Callable held in target on the calling thread and returns its result; options is
     * not consulted.
     */
    override fun d(options: b3.m_2): Any? = (target as Callable<*>).call()

    override fun e(resultCode: Int, resultMessage: Serializable?) {
        var resultMessageString = ""

        // Codes 9 and any unlisted code leave the message empty, so an empty string is logged.
        when (resultCode) {
            1 -> resultMessageString = "RESULT_INSTALL_SUCCESS"
            2 -> resultMessageString = "RESULT_ALREADY_INSTALLED"
            3 -> resultMessageString = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> resultMessageString = "RESULT_NOT_WRITABLE"
            5 -> resultMessageString = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> resultMessageString = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> resultMessageString = "RESULT_IO_EXCEPTION"
            8 -> resultMessageString = "RESULT_PARSE_EXCEPTION"
            10 -> resultMessageString = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> resultMessageString = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        // Codes 6, 7 and 8 are logged as errors with the payload attached, which is cast to
        // Throwable, so it must be a Throwable or null for those codes.
        if (resultCode == 6
            || resultCode == 7
            || resultCode == 8
        ) {
            Log.e("ProfileInstaller", resultMessageString, resultMessage as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultMessageString)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * This replaces whatever target held; z later reads it back as the breadcrumb
     * handler.
     */
    override fun f(handler: l4.p_2) {
        // Passing null clears the handler, after which z drops events without building JSON.
        target = handler

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun onMenuItemSelected(menu: MenuBuilder, menuItem: MenuItem): Boolean {
        // The toolbar's menu callbacks are private to Toolbar; this merged library part is unused.
        return false
    }

    override fun h(view: View, insets: x0_2): x0_2 {
        when (mode) {
            2 -> {
                val appBarLayout = target as AppBarLayout
                // AppBarLayout keeps the insets in private state, so only the pass-through of this
                // merged library part remains (the NavigationView part below likewise).
                return insets
            }
            else -> {
                val insetsLayout = target as s3.t_2
                // The rect is created lazily on the first insets dispatch and reused afterwards.
                if (insetsLayout.u == null) {
                    insetsLayout.u = Rect()
                }
                // Values are copied in the order b, d, c, a of the incoming insets.
                insetsLayout.u.set(insets.b(), insets.d(), insets.c(), insets.a())
                val insetsImpl: v0_2 = insets.a
                // The layout draws only when j() differs from G.e.e and t is set; otherwise
                // drawing is switched off.
                val shouldNotDraw = !(insetsImpl.j() != G.e.e && insetsLayout.t != null)
                insetsLayout.setWillNotDraw(shouldNotDraw)
                insetsLayout.postInvalidateOnAnimation()

                // Returns insetsImpl.c() instead of the incoming insets, so the caller receives
                // that value.
                return insetsImpl.c()
            }
        }
    }

    override fun i(wakefulnessEvent: Int) {
    }

    override fun j(writer: JsonWriter) {
        val state = r2.f_2.b
        // name() is called first, so the writer must already be inside an open object.
        val message = writer.name("params").beginObject()
        val body = target as ByteArray
        val bodyLength = body.size
        val encodedBody = Base64.encodeToString(body, Base64.DEFAULT)
        // The threshold checks the raw byte count, not the encoded length: a 9,000-byte body is
        // embedded as Base64, while a 12,000-byte body gives "bodydigest" plus "bodylength":
        // 12000.
        if (bodyLength < 10000) {
            message.name("body").value(encodedBody)
        } else {
            val bodyDigest = r2.d_2.a(encodedBody, "MD5")
            // If the digest comes back null, only "bodylength" is written.
            bodyDigest?.let { message.name("bodydigest").value(bodyDigest) }
        }
        message.name("bodylength").value(bodyLength.toLong())
        message.endObject()
    }

    override fun isNavigationVisible(): Boolean {
        when (mode) {
            4 -> {
                val ab = (target as Activity).actionBar
                // Checks the DISPLAY_HOME_AS_UP bit: displayOptions 6 (SHOW_HOME 2 plus HOME_AS_UP
                // 4) gives 6 and 4 = 4, so this returns true, while 2 gives false.
                return ab != null && (ab.displayOptions and ActionBar.DISPLAY_HOME_AS_UP) != 0
            }
            else -> {
                val delegate = target as A_2
                delegate.B()
                val actionBar = delegate.H
                return actionBar != null && (actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP) != 0
            }
        }
    }

    override fun onFailure(call: retrofit2.Call<Any?>, failure: Throwable) {
        (target as CompletableFuture<*>).completeExceptionally(failure)
    }

    override fun convert(value: Any?): Any? {
        // Whatever the wrapped converter returns is put in an Optional, so a null result becomes
        // Optional.empty() instead of null.
        return Optional.ofNullable((target as retrofit2.Converter<Any?, Any?>).convert(value as ResponseBody))
    }

    /**
     * Mode 1 is the accept button of SplashActivity's first-run consent sheet: the choice is
     * stored, so the sheet is not shown again, and the splash request starts.
     */
    override fun onClick(view: View?) {
        when (mode) {
            1 -> {
                // apply() saves the flag in the background, so observeSplashState starts without
                // waiting for the write.
                AppPreferences.securePreferences.edit().putBoolean("warningDisplay", true).apply()
                (target as SplashActivity).observeSplashState()
            }
        }
    }

    override fun onDownloadStart(videoModel: VideoModel?) {
        Log.d("TEST", "onStart")
        val intent = Intent("downloadService")
        intent.putExtra("type", "started")
        intent.putExtra("videoData", videoModel as Serializable)
        val service = target as DownloadServiceNew
        LocalBroadcastManager.getInstance(service.instance!!).sendBroadcast(intent)
    }

    override fun getThemeUpIndicator(): Drawable? {
        when (mode) {
            4 -> {
                // Reads homeAsUpIndicator through the actionBarStyle of the themed context and
                // recycles the array once the drawable is taken.
                val obtainStyledAttributes: TypedArray = getActionBarThemedContext()
                    .obtainStyledAttributes(
                        null,
                        intArrayOf(android.R.attr.homeAsUpIndicator),
                        android.R.attr.actionBarStyle,
                        0
                    )
                val result = obtainStyledAttributes.getDrawable(0)
                obtainStyledAttributes.recycle()
                return result
            }
            else -> {
                // Only index 0 of the single-attribute array is read, resolved against the context
                // returned by y().
                val attributes: TintTypedArray = TintTypedArray.obtainStyledAttributes(
                    (target as A_2).y(),
                    null,
                    intArrayOf(2130903634)
                )
                val result = attributes.getDrawable(0)
                attributes.recycle()
                return result
            }
        }
    }

    override fun setActionBarDescription(contentDescRes: Int) {
        when (mode) {
            4 -> {
                // A missing action bar makes this a no-op rather than an error.
                val ab = (target as Activity).actionBar
                if (ab != null) {
                    ab.setHomeActionContentDescription(contentDescRes)
                }
            }
            else -> {
                val delegate = target as A_2
                delegate.B()
                val actionBar = delegate.H
                if (actionBar != null) {
                    actionBar.setHomeActionContentDescription(contentDescRes)
                }
            }
        }
    }

    override fun q() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        val toolbar = target as Toolbar
    }

    override fun s(modelClass: Class<*>, extras: k0.c_2): androidx.lifecycle.ViewModel {
        // target is the array given to the mode 12 constructor.
        val initializers = target as Array<k0.d_2>
        var viewModel: androidx.lifecycle.ViewModel? = null
        // The loop does not stop at a match, so the last matching initializer wins. A match whose
        // result is not a ViewModel resets it to null, which ends in the exception below.
        for (initializer in initializers) {
            if (initializer.a == modelClass) {
                val created = initializer.b.i(extras)
                viewModel = if (created is androidx.lifecycle.ViewModel) created else null
            }
        }
        if (viewModel == null) throw IllegalArgumentException("No initializer set for given class ${modelClass.getName()}")
        return viewModel
    }

    override fun getActionBarThemedContext(): Context {
        return when (mode) {
            4 -> {
                val activity = target as Activity
                val ab = activity.actionBar
                // Without an action bar the activity itself serves as the context.
                ab?.themedContext ?: activity
            }
            else -> (target as A_2).y()
        }
    }

    override fun onResponse(call: retrofit2.Call<Any?>, response: Response<Any?>) {
        // isSuccessful covers HTTP codes 200 to 299; a 404, for example, fails the future.
        val successful = response.isSuccessful
        val future = target as CompletableFuture<Any?>
        // The future completes with the body only when the response reports success; otherwise it fails
        // with an HttpException wrapping the response.
        if (successful) {
            future.complete(response.body())
        } else {
            future.completeExceptionally(
                HttpException(response)
            )
        }
    }

    /**
     * The order is: completion broadcast, media scan, optional snackbar, "updateList" broadcast,
     * and finishDownload last.
     */
    override fun onDownloadComplete(videoModel: VideoModel?) {
        Log.d("TEST", "onComplete")
        val intent = Intent("downloadService")
        intent.putExtra("type", "completed")
        intent.putExtra("videoData", videoModel as Serializable)

        val service = target as DownloadServiceNew
        LocalBroadcastManager.getInstance(service.instance!!).sendBroadcast(intent)
        var outputPath = videoModel.getFilePath()
        val file = File(outputPath)

        // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the finished file at its
        // saved path.
        val scanFileIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scanFileIntent.data = Uri.fromFile(file)
        service.sendBroadcast(scanFileIntent)

        // The snackbar appears only while DownloaderActivity is not paused and some activity is
        // current; otherwise the user sees no message.
        if (!DownloaderActivity.isPaused) {
            AppController.currentActivity?.let {
                val msg =
                    videoModel.getName() + " " + service.getString(R.string.downloaded)
                Snackbar.make(
                    (it.window.decorView.findViewById<View>(android.R.id.content))!!,
                    msg,
                    Snackbar.LENGTH_LONG
                )
                    .setAction("View", app.handlers.ClickHandler(service, 6, videoModel)).show()
            }
        }

        LocalBroadcastManager.getInstance(service.instance!!).sendBroadcast(Intent("updateList"))
        service.finishDownload()
    }

    override fun w(p0: Int) {
    }

    override fun x(drawerOffset: Int, slideOffset: Float) {

    }

    override fun onProgress(videoModel: VideoModel?, progress: Int) {
        Log.d("TEST", "onProgress$progress")
        val intent = Intent("downloadService")
        // Progress is logged and carried only in the log text; the broadcast itself carries the
        // type and the model, not the number.
        intent.putExtra("type", "progress")
        intent.putExtra("videoData", videoModel as Serializable)

        val service = target as DownloadServiceNew
        LocalBroadcastManager.getInstance(service.instance!!).sendBroadcast(intent)
    }

    override fun z(name: String, params: Bundle) {
        // A null target skips the event quietly; any other non-handler object fails this cast.
        val breadcrumbHandler = target as l4.p_2?
        if (breadcrumbHandler != null) {
            try {
                // Analytics events are stored as breadcrumbs with the "$A$:" prefix
                val breadcrumb = "\$A\$:" + buildEventJson(name, params)
                val crashlyticsCore = breadcrumbHandler.a
                // The timestamp is the current time minus the handler's a.d value, so it is
                // relative rather than absolute.
                val timestamp = System.currentTimeMillis() - crashlyticsCore.d
                val controller = crashlyticsCore.g
                // The breadcrumb is not written here but wrapped in an l4.m_2 and passed to
                // controller.e_2.b.
                controller.e_2.b(l4.m_2(controller, timestamp, breadcrumb))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(name: String, params: Bundle): String {
            // For name "purchase" and a bundle holding value = 3, this returns
            // {"name":"purchase","parameters":{"value":3}}, which z then prefixes with "$A$:".
            val event = JSONObject()
            val parameters = JSONObject()
            // Every bundle key is copied with its raw value, so nested values are stored by
            // JSONObject as given.
            for (key in params.keySet()) {
                parameters.put(key, params.get(key))
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }
}
