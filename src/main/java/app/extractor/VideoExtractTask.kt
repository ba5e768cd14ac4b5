/*
 * Runs one of many unrelated jobs on whatever thread executes it: the integer kind, fixed by the
 * constructor, picks a branch of run, and firstArg, secondArg, thirdArg and holder carry that
 * branch's inputs, cast back to the types the branch expects. Most branches pass their inputs
 * straight on to other objects and catch only the failures named in their catch clauses. Kind 13
 * is a page sniffer. It sorts a page URL by host and then either asks a per-site extractor for a
 * list of qualities or probes one resource's content type. Results reach the PostViewerActivity in
 * holder through publishVideo or publishVideos, which store them on the activity and post a
 * VisibilityRunnable to the main looper. Kind 14 filters a URL by keywords and on a match fills
 * and runs the client's pageTask synchronously.
 */
package app.extractor

import J2.B_2
import S0.h
import S0.t_2
import Y2.A1_2
import Y2.B0_2
import Y2.T_2
import Y2.V0_2
import Y2.c1_2
import Y2.k0_2
import Y2.u1_2
import Y2.u_2
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase
import b1.j_2
import b1.l_2
import com.bumptech.glide.manager.n_2
import com.google.android.gms.internal.ads.Am
import com.google.android.gms.internal.ads.Fc
import com.google.android.gms.internal.ads.Ht
import com.google.android.gms.internal.ads.Jl
import com.google.android.gms.internal.ads.Js
import com.google.android.gms.internal.ads.K9
import com.google.android.gms.internal.ads.Kb
import com.google.android.gms.internal.ads.Kc
import com.google.android.gms.internal.ads.Q5_2
import com.google.android.gms.internal.ads.U5_2
import com.google.android.gms.internal.ads.V5_2
import com.google.android.gms.internal.ads.Vf
import com.google.android.gms.internal.ads.W5_2
import com.google.android.gms.internal.ads.X5_2
import com.google.android.gms.internal.ads.Yo
import com.google.android.gms.internal.ads.Z5_2
import com.google.android.gms.internal.ads.a6_2
import com.google.android.gms.internal.ads.fo
import com.google.android.gms.internal.ads.i7
import com.google.android.gms.internal.ads.k5_2
import com.google.android.gms.internal.ads.ts
import com.google.android.gms.internal.ads.wd
import com.google.android.gms.internal.ads.ys
import com.google.android.gms.internal.measurement.U_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.alnolor.models.VideoModel
import com.alnolor.models.VideoTypeModel
import com.alnolor.ui.post_viewer.PostViewerActivity
import h2.d_2
import n2.q_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import r2.g_2
import x2.p_2
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import javax.net.ssl.HttpsURLConnection
import common.Global
import app.download.PostWebViewClient
import app.download.VisibilityRunnable

/**
 * Runnable whose work is chosen by [kind]; kind 13 sniffs the video links of a page
 * for [PostViewerActivity].
 */
class VideoExtractTask : Runnable {

    /**
     * Set once by a constructor and read only by run. Nothing checks that the fields match the
     * kind, so a task whose fields were built for one kind and run under another throws
     * ClassCastException at the first cast.
     */
    val kind: Int
    /**
     * The three argument slots are public and mutable so that other code can refill a task before
     * running it, as kind 14 does with the client's pageTask. What each slot holds depends
     * entirely on kind.
     */
    @JvmField
    var firstArg: Any? = null
    @JvmField
    var secondArg: Any? = null
    @JvmField
    var thirdArg: Any? = null
    /**
     * The object each branch acts on. publishVideo and publishVideos cast it to
     * PostViewerActivity, so they only work on tasks whose holder is that activity, as the kind-13
     * constructor sets it.
     */
    val holder: Any?

    constructor(
        service: AppMeasurementDynamiteService?,
        bundleRequest: U_2?,
        event: u_2?,
        appId: String?,
    ) {
        // The parameter order is not the slot order: bundleRequest goes to secondArg and event to
        // thirdArg, which is where branch 2 reads them back.
        kind = 2
        secondArg = bundleRequest
        thirdArg = event
        holder = service
        firstArg = appId
    }

    /**
     * Takes secondArg first and holder fourth, and stores kind as given. A kind outside 0 to 16
     * reaches the else branch of run, which needs a p_2, a Jl and two ArrayDeques in secondArg,
     * firstArg, thirdArg and holder.
     */
    constructor(
        secondArg: Any?,
        firstArg: Any?,
        thirdArg: Any?,
        holder: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.holder = holder
    }

    /**
     * Layout for branch 10: the Js in secondArg, the Throwable in thirdArg, the Ht in holder, and
     * the string that is later passed to the Ht.
     */
    constructor(
        secondArg: Js?,
        thirdArg: Throwable?,
        holder: Ht?,
        firstArg: String?,
    ) {
        kind = 10
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.holder = holder
        this.firstArg = firstArg
    }

    // The flag only tells this overload apart from the one above.
    constructor(
        holder: Any?,
        secondArg: Any?,
        firstArg: Any?,
        thirdArg: Any?,
        kind: Int,
        holderFirst: Boolean,
    ) {
        // Unlike the overload above, holder comes first here and secondArg second. Branch 2 builds
        // its kind-5 follow-up with this overload, passing false.
        this.kind = kind
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.holder = holder
    }

    /**
     * Layout for branch 7: secondArg becomes the event's name, thirdArg its parameters, and
     * firstArg is passed beside the event to o.
     */
    constructor(
        holder: j_2?,
        firstArg: String?,
        secondArg: String?,
        thirdArg: Bundle?,
    ) {
        kind = 7
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.holder = holder
    }

    /**
     * Only holder is set. Before running, callers must write the resource URL into firstArg and
     * the page URL into secondArg, and may write a title into thirdArg. If secondArg stays null,
     * URL(null) throws inside the branch's try, and states 0 and 1 are still posted.
     */
    constructor(
        activity: PostViewerActivity,
    ) {
        kind = 13
        holder = activity
    }

    constructor(
        client: PostWebViewClient,
    ) {
        kind = 14
        holder = client
        firstArg = "https://"
        secondArg = ""
        thirdArg = ""
    }

    /**
     * Every branch casts the slots back to the types its kind implies. Only the exceptions named
     * in each branch's own catch are handled; anything else leaves run.
     */
    override fun run() {
        when (kind) {
            // Kinds 0, 1, 12 and 16 share one layout: a Context in secondArg, a String id in
            // firstArg, a d_2 in thirdArg whose field a is passed on, and a callback in holder.
            // Only IllegalStateException is caught.
            0 -> {
                val context = secondArg as Context
                val adUnitId = firstArg as String?
                val adRequest = thirdArg as d_2
                val callback = holder as Am
                try {
                    (Fc(context, adUnitId)).b((adRequest).a, callback)
                } catch (e: IllegalStateException) {
                    // The failure and its exception are handed to Kb.a(context).b under a label
                    // naming the load call, so kinds 0, 1, 12 and 16 can be told apart in what is
                    // recorded.
                    Kb.a(context).b("RewardedAd.load", e)
                }
            }
            1 -> {
                val context = secondArg as Context
                val adUnitId = firstArg as String?
                val adRequest = thirdArg as d_2
                val callback = holder as Am
                try {
                    (Kc(context, adUnitId)).b((adRequest).a, callback)
                } catch (e: IllegalStateException) {
                    Kb.a(context).b("RewardedInterstitialAd.load", e)
                }
            }
            // Kind 2 decides between answering the bundle request at once and handing the work on
            // as a kind-5 task.
            2 -> {
                val service = (holder as AppMeasurementDynamiteService).t.r()
                service.w()
                service.A()

                val k = service.v()
                // The version constant is passed as it stands. Any nonzero status takes the first
                // branch.
                val status = G2.f_2.b.c((k.u_3 as k0_2).t, 12451000)
                val bundleRequest = secondArg as U_2

                if (status != 0) {
                    service.j().C.g("Not bundling data. Service unavailable or out of date")
                    // An empty array, not null, answers the request here. Branch 5 passes null
                    // when x is unset, so the receiver of Y sees two different values for the two
                    // failure cases.
                    service.v().Y(bundleRequest, ByteArray(0))
                } else {
                    val event = thirdArg as u_2
                    // The follow-up is built so that branch 5 finds the service in holder, the
                    // event in secondArg, appId in firstArg and the request in thirdArg.
                    val appId = firstArg as String?
                    service.F(
                        VideoExtractTask(
                            service,
                            event,
                            appId,
                            bundleRequest,
                            5,
                            false
                        )
                    )
                }
            }

            // Kind 3 builds a T_2 from the AtomicReference, both strings and the result of
            // P(false), then hands it to the service's F. The calls to w and A come first, in the
            // same order as in branches 2 and 6.
            3 -> {
                val service = (((holder as B0_2).u_3 as k0_2)).r()
                service.w()
                service.A()
                val info = service.P(false)
                service.F(
                    T_2(
                        service,
                        secondArg as AtomicReference<*>,
                        firstArg as String?,
                        thirdArg as String?,
                        info
                    )
                )
            }

            // The lock is the AtomicReference itself. notify needs that monitor to be held, and
            // the finally block sends it on every path: a result, a null x, or a RemoteException.
            // A thread waiting on the same reference is therefore woken once whatever happens.
            4 -> {
                synchronized(secondArg as AtomicReference<*>) {
                    try {
                        // When x is null only the "not connected" message is logged and the
                        // reference is left as it was. O is called only after q0's result has been
                        // stored.
                        val connection = (holder as V0_2).x
                        if (connection != null) {
                            B_2.h((firstArg as A1_2))
                            @Suppress("UNCHECKED_CAST")
                            (secondArg as AtomicReference<Any?>).set(
                                connection.q0(
                                    (firstArg as A1_2),
                                    thirdArg as Bundle
                                )
                            )
                            (holder as V0_2).O()
                        } else {
                            (holder as V0_2).j().z.g("Failed to get trigger URIs; not connected to service")
                        }
                    } catch (e: RemoteException) {
                        (holder as V0_2).j().z.h("Failed to get trigger URIs; remote exception", e)
                    } finally {
                        (secondArg as Object).notify()
                    }
                }
            }

            // Kind 5 answers bundleRequest exactly once, through Y, on each of its paths.
            5 -> {
                val bundleRequest = thirdArg as U_2
                val service = (holder as V0_2)
                val connection = service.x
                if (connection != null) {
                    // Stays null if x2 throws, so the finally block below then passes null to Y.
                    var bytes: ByteArray? = null;
                    try {
                        bytes = connection.x2(secondArg as u_2, firstArg as String?)
                        service.O()
                    } catch (e: RemoteException) {
                        service.j().z.h("Failed to send event to the service to bundle", e);
                    } finally {
                        // Runs after both success and RemoteException, so the request is answered
                        // even when the remote call fails.
                        service.v().Y(bundleRequest, bytes);
                    }
                } else {
                    service.j().z.g("Discarding data. Failed to send event to service to bundle");
                    // With x unset, nothing is sent and null answers the request.
                    service.v().Y(bundleRequest, null);
                }
            }

            // Kind 6 passes firstArg, thirdArg, the result of P(false) and the U_2 in secondArg
            // into a c1_2, in that order, and hands it to F.
            6 -> {
                val service = (holder as AppMeasurementDynamiteService).t.r()
                service.w()
                service.A()
                val info = service.P(false)
                val second = thirdArg as String?
                val first = firstArg as String?
                val bundleRequest = secondArg as U_2
                // The trailing 0 is passed as it stands to c1_2.
                service.F(c1_2(service, first, second, info, bundleRequest, 0))
            }

            // Kind 7 builds an event with origin "auto" from the name and Bundle, then passes it
            // with firstArg to o.
            7 -> {
                val scheduler = holder as j_2
                val eventFactory = (scheduler.u as u1_2).X()
                val measurement = scheduler.u as u1_2
                measurement.e()
                // The time is read when the task runs, not when it was built, so a delayed task
                // gets a later timestamp.
                val currentTimeMillis = System.currentTimeMillis()
                val params = thirdArg as Bundle?
                val event = eventFactory.F(
                    secondArg as String?,
                    params,
                    "auto",
                    currentTimeMillis,
                    false
                )
                B_2.h(event)
                measurement.o(event, firstArg as String?)
            }

            // Kind 8 stores a progress value for the work spec whose id is the UUID in secondArg,
            // and ends by calling j or k on the future in thirdArg.
            8 -> {
                val future = thirdArg as d1.j_2
                val id = secondArg as UUID
                val workSpecId = id.toString()
                val logger: t_2 = t_2.d()
                val tag: String = c1.t_2.c
                val progress = firstArg as h?
                logger.a(tag, "Updating progress for $id ($progress)")
                val updater = holder as c1.t_2
                val workDatabase: WorkDatabase = updater.a
                // c is called before any work and j runs in the outer finally on every path. n is
                // reached only when every step before it succeeded.
                workDatabase.c()
                try {
                    try {
                        // A null result throws the IllegalStateException with the setProgressAsync
                        // message. The catch below logs it and passes it to future.k.
                        val workSpec = workDatabase.u().i(
                            workSpecId
                        ) ?: throw IllegalStateException(
                            "Calls to setProgressAsync() must complete before a " +
                                    "ListenableWorker signals completion of work by returning an " +
                                    "instance of Result."
                        )
                        // Only a spec whose b equals 2, the state the log message calls RUNNING,
                        // gets a progress row. Any other state is logged and still counts as
                        // success for the future.
                        if (workSpec.b == 2) {
                            val workProgress = b1.k_2(workSpecId, progress)
                            val progressDao: l_2 = workDatabase.t()
                            val database = progressDao.t as RoomDatabase
                            // The insert runs in its own begin/end pair. endTransaction is in
                            // finally, so a failed insert is unwound before the outer catch hands
                            // the error to future.k.
                            database.assertNotSuspendingTransaction()
                            database.beginTransaction()
                            try {
                                (progressDao.u as EntityInsertionAdapter<Any?>).insert(workProgress)
                                database.setTransactionSuccessful()
                            } finally {
                                database.endTransaction()
                            }
                        } else {
                            t_2.d().g(
                                tag,
                                "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state."
                            )
                        }
                        future.j(null)
                        workDatabase.n()
                    } catch (t: Throwable) {
                        t_2.d().c(c1.t_2.c, "Error updating Worker progress", t)
                        future.k(t)
                    }
                } finally {
                    workDatabase.j()
                }
            }

            // Kind 9 fetches one cache entry for the W5_2 request. On each path that reports an
            // error through callback.c, n_2.o is also called with owner.w; on success it is not.
            9 -> {
                val owner = (secondArg as Js)
                val connection = (firstArg as V5_2)
                val callback = (holder as wd)
                val cacheService: X5_2
                val useSecondCall: Boolean
                // Getting the service or the flag can fail with IOException or RemoteException.
                // Both go to callback.c with the same message, and run returns.
                try {
                    cacheService = connection.t() as X5_2
                    useSecondCall = connection.z()
                } catch (e: IOException) {
                    g_2.g("Unable to obtain a cache service instance.", e)
                    callback.c(e)
                    n_2.o(owner.w as n_2)
                    return
                } catch (e: RemoteException) {
                    g_2.g("Unable to obtain a cache service instance.", e)
                    callback.c(e)
                    n_2.o(owner.w as n_2)
                    return
                }
                val request = thirdArg as W5_2
                // The try is an expression: success returns from run inside it, and each caught
                // failure becomes its value, so both failures share the tail at the end of the
                // branch.
                val error: Exception = try {
                    val entry: U5_2
                    // The flag from z() only chooses whether N2 gets 2 or 1. The two branches are
                    // otherwise identical.
                    if (useSecondCall) {
                        val data = cacheService.Y()
                        k5_2.c(data, request)
                        val reply = cacheService.N2(data, 2)
                        entry = k5_2.a(reply, U5_2.CREATOR) as U5_2
                        // The reply is recycled once the entry has been read out of it.
                        reply.recycle()
                    } else {
                        val data = cacheService.Y()
                        k5_2.c(data, request)
                        val reply = cacheService.N2(data, 1)
                        entry = k5_2.a(reply, U5_2.CREATOR) as U5_2
                        reply.recycle()
                    }
                    // An entry whose d() is false fails with "No entry contents." and returns
                    // before any stream is touched.
                    if (!entry.d()) {
                        callback.c(RuntimeException("No entry contents."))
                        n_2.o(owner.w as n_2)
                        return
                    }
                    val stream = entry.b()
                    val cacheStream = Z5_2(owner, stream)
                    // One byte is read up front, so an empty stream fails here as IOException.
                    // unread hands the byte back so the consumer of cacheStream starts at the
                    // first byte.
                    val read = cacheStream.read()
                    if (read == -1) {
                        throw IOException("Unable to read from cache.")
                    }
                    cacheStream.unread(read)
                    // u and w are read while holding the entry's lock, and m() and i() are not.
                    callback.b(
                        a6_2(
                            cacheStream,
                            synchronized(entry) { entry.u },
                            entry.m(),
                            synchronized(entry) { entry.w },
                            entry.i()
                        )
                    )
                    return
                } catch (e: IOException) {
                    e
                } catch (e: RemoteException) {
                    e
                }
                // Shared failure tail for IOException and RemoteException thrown while fetching or
                // reading the entry.
                g_2.g("Unable to obtain a cache service instance.", error)
                callback.c(error)
                n_2.o(owner.w as n_2)
            }

            // Kind 10 passes the throwable on under one of two labels, then calls holder's a with
            // firstArg and null on both paths.
            10 -> {
                // When the flag is true, field i of the Vf is replaced with Kb.e and gets the
                // first label. Otherwise field h is replaced with Kb.a and gets the "Sampled"
                // label.
                val enabled = q_2.d.c.a(i7.r9) as Boolean
                val reporter = secondArg as Js
                val throwable = thirdArg as Throwable?
                if (enabled) {
                    ((reporter.w as Vf)).i = Kb.e((reporter.w as Vf).a)
                    ((reporter.w as Vf)).i.b("AttributionReporting.registerSourceAndPingClickUrl", throwable)
                } else {
                    ((reporter.w as Vf)).h = Kb.a((reporter.w as Vf).a)
                    ((reporter.w as Vf)).h.b("AttributionReportingSampled.registerSourceAndPingClickUrl", throwable)
                }
                (holder as Ht).a((firstArg as String?), null)
            }

            // Kind 11 passes firstArg, thirdArg and holder to Yo.c, in that order.
            11 -> {
                (secondArg as b1.g_2).w
                Yo.c(
                    (firstArg as ys),
                    (thirdArg as ts),
                    (holder as fo)
                )
            }

            // Like kind 0, but the request and callback go into the Q5_2 constructor, and e() is
            // then called on the new object.
            12 -> {
                val context = (secondArg as Context)
                val adUnitId = (firstArg as String?)
                val adRequest = (thirdArg as d_2)
                val callback = (holder as j2.a_2)
                try {
                    val request = adRequest.a
                    Q5_2(context, adUnitId, request, callback).e()
                } catch (th: IllegalStateException) {
                    Kb.a(context).b("AppOpenAd.load", th)
                }
            }

            // Kind 13 sniffs one page. Exactly one of four paths is taken: Vimeo, YouTube,
            // Dailymotion, or a content-type probe of firstArg.
            13 -> {
                val activity = holder as PostViewerActivity
                // State 0 is posted before any network work and state 1 after it. The activity's
                // VisibilityRunnable therefore sees a start and an end for every run that gets
                // past the first casts.
                val mainLoopHandler = Handler(Looper.getMainLooper())
                val runnable = VisibilityRunnable(activity, 0)
                mainLoopHandler.post(runnable)

                Log.i("sniffTest", "retreiving headers from " + (firstArg as String?))
                try {

                    // Only the Vimeo test uses the parsed host; the YouTube and Dailymotion tests
                    // search the whole page string. A URL that fails to parse throws
                    // MalformedURLException, which the outer catch handles.
                    val url = URL(secondArg as String?)
                    val host = url.host
                    if (host.contains("vimeo.com")) {
                        var vimeId: String? = null
                        val input: String = firstArg.toString()
                        val pattern = Pattern.compile(
                            "(https?://)?(www.)?(player.)?vimeo.com/([a-z]*/)*([0-9]{6,11})[?]?.*",
                            Pattern.CASE_INSENSITIVE
                        )
                        val matcher = pattern.matcher(input)
                        if (matcher.find()) {
                            vimeId = matcher.group(5)
                        }
                        // With no match, or an empty match, nothing is published for the page.
                        if (vimeId != null && vimeId.isNotEmpty()) {
                            extractVimeo(vimeId)
                        }
                    } else if ((secondArg as String).contains("://youtu.be/") ||
                        (secondArg as String).contains("youtube.com/watch?v=")
                    ) {
                        var youtubeID: String? = null
                        val input: String = (secondArg).toString()
                        val pattern =
                            Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*")
                        val matcher = pattern.matcher(input)
                        if (matcher.find()) {
                            youtubeID = matcher.group()
                        }
                        if (youtubeID != null && youtubeID.isNotEmpty()) {
                            extractYoutube(youtubeID)
                        }
                    } else if ((secondArg as String).contains("dailymotion")) {
                        val videoId = extractVideoId((secondArg).toString())
                        if (videoId.isNotEmpty()) {
                            extractDailymotion(videoId, this)
                        }
                    } else {
                        // Any other page: firstArg is opened and its content-type header decides
                        // whether and how it is added.
                        var connection: URLConnection? = null
                        try {
                            // If connect throws IOException, the object from openConnection is
                            // still kept when that call itself succeeded, and its headers are read
                            // below.
                            connection = URL((firstArg as String?)).openConnection()
                            connection.connect()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        if (connection != null) {
                            val contentType: String? = connection.getHeaderField("content-type")
                            if (contentType != null) {
                                // The type is lower-cased before comparing. "Video/MP4" goes to
                                // addDirectVideo, and so does any audio type. The two M3U8
                                // playlist types go to addHlsVideo, and anything else, such as
                                // "text/html", is only logged.
                                val type = contentType.lowercase(Locale.getDefault())
                                if (!type.contains("video") && !type.contains("audio")) {
                                    if (type == "application/x-mpegurl" || type == "application/vnd.apple.mpegurl") {
                                        addHlsVideo(connection, secondArg as String, thirdArg as String?, type)
                                    } else {
                                        Log.i("sniffTest", "Not a video. Content type = $type")
                                    }
                                } else {
                                    addDirectVideo(connection, secondArg as String, thirdArg as String?, type)
                                }
                            } else {
                                Log.i("sniffTest", "no content type")
                            }
                            // The probe is over: its socket is released.
                            (connection as? HttpURLConnection)?.disconnect()
                        } else {
                            Log.i("sniffTest", "no connection")
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the chosen path is printed and swallowed, so the lines
                    // below run on every path that reached the try.
                    e.printStackTrace()
                }
                // Restore the activity's SSL socket factory.
                HttpsURLConnection.setDefaultSSLSocketFactory(activity.sslSocketFactory)
                // State 1 is posted after the default SSL socket factory has been reset. Because
                // that factory is process-wide, it applies to every HttpsURLConnection opened
                // afterwards.
                val mainLoopHandler2 = Handler(Looper.getMainLooper())
                val runnable2 = VisibilityRunnable(activity, 1)
                mainLoopHandler2.post(runnable2)
            }


            // Kind 14 checks firstArg for keywords and, on the first match, runs the client's
            // pageTask on the current thread.
            14 -> {
                try {
                    val keywords: List<String> =
                        listOf<String>("mp4", "video", "googleusercontent", "embed")
                    val details = (firstArg as String).lowercase(Global.LOCALE)
                    for (keyword in keywords) {
                        if (details.contains(keyword)) {
                            // thirdArg and secondArg are swapped on the way: the pageTask gets
                            // this task's thirdArg as its secondArg and this task's secondArg as
                            // its thirdArg. firstArg is copied as it is.
                            val task = (holder as PostWebViewClient).pageTask
                            task.firstArg = firstArg as String?
                            task.secondArg = thirdArg as String?
                            task.thirdArg = secondArg as String?
                            task.run()
                            break;
                        }
                    }

                } catch (e: java.lang.IllegalStateException) {
                    // Only IllegalStateException is caught. The cast of holder or any other
                    // failure inside pageTask.run leaves run.
                    e.printStackTrace()
                }
            }

            // Kind 15: when secondArg holds menu info, T on hoverListener.t is set to true only
            // around the call to b.c(false).
            15 -> {
                val menuInfo = secondArg as l.e?
                if (menuInfo != null) {
                    val hoverListener = holder as i6.d_2
                    (hoverListener.t as l.f_2).T = true
                    menuInfo.b.c(false)
                    (hoverListener.t as l.f_2).T = false
                }
                // This part runs whether or not menuInfo was null.
                val item = firstArg as MenuItem
                // Only enabled items with a submenu of their own go to performItemAction, with 4 as the last
                // argument.
                if (item.isEnabled && item.hasSubMenu()) {
                    (thirdArg as MenuBuilder).performItemAction(item, null, 4)
                }
            }
            // Same layout as kind 12, but the request and callback go to c on a new K9.
            16 -> {
                val context = (secondArg as Context)
                val adUnitId = (firstArg as String?)
                val adRequest = (thirdArg as d_2)
                val callback = (holder as j2.a_2)
                try {
                    (K9(context, adUnitId)).c((adRequest.a), callback)
                } catch (th: IllegalStateException) {
                    Kb.a(context).b("InterstitialAd.load", th)
                }
            }
            else -> {
                // Any kind without its own branch: c is called on the p_2 with the Jl twice, first
                // with thirdArg and "to", then with holder and "of".
                val queueUser = (secondArg as p_2)
                val source = (firstArg as Jl)
                queueUser.c(source, (thirdArg) as ArrayDeque<*>, "to")
                queueUser.c(source, (holder) as ArrayDeque<*>, "of")
            }
        }
    }

    /**
     * Builds one VideoModel from a probed direct video or audio link and publishes it. The page's
     * host picks the rules for the link, size, title, website and whether the link is chunked. Any
     * IOException, including one from the extra probes, drops the video and logs an error.
     */
    fun addDirectVideo(
        connection: URLConnection, threadFocusedURL: String, videoName: String?, contentType: String
    ) {
        // Kept only when a facebook.com page has a "bytestart" link. Every other branch overwrites
        // it with null or with its own site.
        var website: String? = "facebook.com"
        try {
            var size: String? = connection.getHeaderField("content-length")
            // A redirect target in Location wins over the URL that was probed.
            var link: String = connection.getHeaderField("Location") ?: connection.getURL().toString()
            val url = URL(threadFocusedURL)
            val host = url.host
            // Transport-stream pieces found on twitter.com pages are skipped without publishing.
            if (host.contains("twitter.com")) {
                if (contentType == "video/mp2t") {
                    return
                }
            }
            // Audio gets an "[AUDIO ONLY]" prefix. With no name at all, "audio" or "video" is
            // used.
            val name: String = if (videoName != null) {
                if (contentType.contains("audio")) "[AUDIO ONLY]$videoName" else videoName
            } else {
                if (contentType.contains("audio")) "audio" else "video"
            }
            var title: String
            val chunked: Boolean
            // Either the page is on youtube.com or the link points to googlevideo.com. The link is
            // then cut and probed again for its full size.
            if (host.contains("youtube.com") ||
                URL(link).host
                    .contains("googlevideo.com")
            ) {
                // Only a cut after position 0 is made: "…&itag=18&range=0-1000" becomes
                // "…&itag=18", and the second probe below then reads the size of the whole file.
                val rangeIndex = link.lastIndexOf("&range")
                if (rangeIndex > 0) link = link.substring(0, rangeIndex)
                val conn = URL(link).openConnection()
                conn.connect()
                size = conn.getHeaderField("content-length")
                (conn as? HttpURLConnection)?.disconnect()
                if (host.contains("youtube.com")) {
                    // The title comes from the oEmbed JSON for the page. A JSONException falls
                    // back to name, but an IOException from openStream leaves through the outer
                    // catch and drops the video.
                    val youtubeURL =
                        URL("https://www.youtube.com/oembed?url=$threadFocusedURL&format=json")
                    try {
                        val `is` = youtubeURL.openStream()
                        val reader: Reader = InputStreamReader(`is`, Charset.defaultCharset())
                        val sb = StringBuilder()
                        val buf = CharArray(1024)
                        var r: Int
                        while (reader.read(buf).also { r = it } != -1) {
                            sb.append(buf, 0, r)
                        }
                        title = JSONObject(sb.toString()).getString("title")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        title = name
                    }
                    // The oEmbed title is marked "[VIDEO ONLY]" or "[AUDIO ONLY]" from the content
                    // type.
                    if (contentType.contains("video")) {
                        title = "[VIDEO ONLY]$title"
                    } else if (contentType.contains("audio")) {
                        title = "[AUDIO ONLY]$title"
                    }
                } else {
                    title = name
                }
                chunked = false
                website = null
            } else if (host.contains("dailymotion.com")) {
                // Numbered fragments become one placeholder: "…/frag(5)/v.ts" becomes
                // "…/FRAGMENT/v.ts". The size is cleared because a single fragment's length says
                // nothing about the whole.
                val pattern =
                    Pattern.compile("(frag\\()+(\\d+)+(\\))")
                link = pattern.matcher(link).replaceAll("FRAGMENT")
                title = name
                website = "dailymotion.com"
                chunked = true
                size = null
            } else if (host.contains("vimeo.com") && link.endsWith("m4s")) {
                // Vimeo .m4s links only: "…/segment-12.m4s" becomes "…/SEGMENT.m4s", marked
                // chunked with no size.
                val pattern =
                    Pattern.compile("(segment-)+(\\d+)")
                link = pattern.matcher(link).replaceAll("SEGMENT")
                title = name
                website = "vimeo.com"
                chunked = true
                size = null
            } else {
                title = name
                if (host.contains("facebook.com") && link.contains("bytestart")) {
                    val linkStart =
                        link.lastIndexOf("&bytestart")
                    val fbcdn =
                        link.indexOf("fbcdn")
                    if (linkStart > 0) {
                        link = "https://video.xx." + link.substring(
                            fbcdn,
                            linkStart
                        )
                    }
                    val conn = URL(link).openConnection()
                    conn.connect()
                    size = conn.getHeaderField("content-length")
                    (conn as? HttpURLConnection)?.disconnect()
                } else {
                    website = null
                }
                chunked = false
            }
            // Only these four content types map to their own extension. Every other video or audio
            // type, including audio types other than audio/webm, is labelled "mp4".
            val type = when (contentType) {
                "video/mp2t" -> "ts"
                "video/webm" -> "webm"
                "video/mp4" -> "mp4"
                "audio/webm" -> "webm"
                else -> "mp4"
            }
            // Only ASCII letters and digits survive, then an underscore and the local time as
            // yyyyMMdd_HHmmss follow. "My Clip!" becomes "MyClip" plus that stamp.
            val pattern =
                Pattern.compile("[^A-Za-z0-9]")
            var fileName = pattern.matcher(title).replaceAll("")
            fileName = fileName.trim { it <= ' ' }
            val pattern2 =
                Pattern.compile("\\s{2,}")
            fileName = pattern2.matcher(fileName).replaceAll(" ")
            val date =
                SimpleDateFormat(
                    "yyyyMMdd_HHmmss",
                    Global.LOCALE
                ).format(Date())
            fileName += "_$date"
            val videoModel = VideoModel()
            videoModel.size = size
            videoModel.type = type
            videoModel.link = link
            videoModel.name = fileName
            videoModel.page = threadFocusedURL
            videoModel.website = website
            videoModel.clearDetails()
            videoModel.isChunked = chunked
            // Published before logging, and not published again if the activity's last link is the
            // same.
            publishVideo(videoModel)
            val videoText =
                """
                name:$fileName
                link:$link
                type:$contentType
                size:$size
                """.trimIndent()
            Log.i("sniffTest", videoText)
        } catch (e: IOException) {
            Log.e("sniffTest", "Exception in adding video to list")
        }
    }

    /**
     * Handles M3U8 playlists for twitter.com, metacafe.com and myspace.com pages only. For
     * twitter.com and metacafe.com, each line of the playlist ending in ".m3u8" is published as
     * its own chunked entry.
     */
    fun addHlsVideo(
        connection: URLConnection, threadFocusedURL: String, videoName: String?, contentType: String
    ) {
        try {
            val url = URL(threadFocusedURL)
            val host = url.host
            // Pages on any other host are only logged, and the playlist is never read.
            if (!host.contains("twitter.com") &&
                !host.contains("metacafe.com") &&
                !host.contains("myspace.com")
            ) {
                Log.i("sniffTest", "Content type is $contentType but site is not supported")
                return
            }
            // Opened before the host branches. For myspace.com it is not read, because that branch
            // returns first.
            val reader = BufferedReader(InputStreamReader(connection.getInputStream()))
            var title = "video"
            if (videoName != null) title = videoName
            val linkPrefix: String?
            val website: String?
            val type: String?
            if (host.contains("twitter.com")) {
                // Twitter playlist lines are paths, so the fixed host is put in front of each one.
                linkPrefix = "https://video.twimg.com"
                website = "twitter.com"
                type = "ts"
            } else if (host.contains("metacafe.com")) {
                val pageLink = connection.getURL().toString()
                linkPrefix = pageLink.substring(0, pageLink.lastIndexOf("/") + 1)
                website = "metacafe.com"
                type = "mp4"
            } else if (host.contains("myspace.com")) {
                // The playlist URL itself is published once as a chunked "ts" entry with no size,
                // and the method returns.
                val link = connection.getURL().toString()
                val pattern = Pattern.compile("[^A-Za-z0-9]")
                var name = pattern.matcher(title).replaceAll("")
                name = name.trim { it <= ' ' }
                val pattern2 = Pattern.compile("\\s{2,}")
                name = pattern2.matcher(name).replaceAll(" ")
                val date =
                    SimpleDateFormat(
                        "yyyyMMdd_HHmmss",
                        Global.LOCALE
                    ).format(Date())
                name += "_$date"
                val videoModel = VideoModel()
                videoModel.size = null
                videoModel.type = "ts"
                videoModel.link = link
                videoModel.name = name
                videoModel.page = threadFocusedURL
                videoModel.website = "myspace.com"
                videoModel.clearDetails()
                videoModel.isChunked = true
                publishVideo(videoModel)
                val videoText =
                    """
                    name:$name
                    link:$link
                    type:$contentType
                    size: null
                    """.trimIndent()
                Log.i("sniffTest", videoText)
                return
            } else {
                linkPrefix = null
                website = null
                type = null
            }
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // Only lines ending in ".m3u8" count. Segment lines and tags are passed over.
                if (line!!.endsWith(".m3u8")) {
                    val link = linkPrefix + line
                    val pattern = Pattern.compile("[^A-Za-z0-9]")
                    var name = pattern.matcher(title).replaceAll("")
                    name = name.trim { it <= ' ' }
                    val pattern2 = Pattern.compile("\\s{2,}")
                    name = pattern2.matcher(name).replaceAll(" ")
                    val date = SimpleDateFormat("yyyyMMdd_HHmmss", Global.LOCALE).format(Date())
                    val fileName = name + "_" + date
                    val videoModel = VideoModel()
                    videoModel.size = null
                    videoModel.type = type
                    videoModel.link = link
                    videoModel.name = fileName
                    videoModel.page = threadFocusedURL
                    videoModel.website = website
                    videoModel.clearDetails()
                    videoModel.isChunked = true
                    // Each link is published in turn. publishVideo keeps only the latest on the
                    // activity, and skips a link equal to the one before.
                    publishVideo(videoModel)
                    val videoText =
                        """
                        name:$fileName
                        link:$link
                        type:$contentType
                        size: null
                        """.trimIndent()
                    Log.i("sniffTest", videoText)
                }
            }
            reader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the player config for a Vimeo id and publishes one VideoTypeModel per progressive file
     * that has a url, a quality and a mime.
     */
    fun extractVimeo(vimeo: String) {
        val BASE_URL = "https://player.vimeo.com/video/--/config"
        val finalUrlclips = BASE_URL.replace("--", vimeo)
        // Only MalformedURLException is caught here. I/O and JSON failures leave the method; from
        // run they end at kind 13's catch of Exception.
        try {
            val url = URL(finalUrlclips)
            val urlConnection = url.openConnection() as HttpsURLConnection

            try {
                // An IllegalStateException from connect is printed, and reading the stream still
                // goes ahead.
                urlConnection.connect()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            val inputStream = urlConnection.inputStream
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val buffLinks = StringBuilder()
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                buffLinks.append(line)
            }
            // The config is read as JSON: the title, duration and owner come from "video", and the
            // file list from request.files.progressive.
            val response = JSONObject(buffLinks.toString())
            val requestTitle = response.getJSONObject("request")
            val videoTitle = response.getJSONObject("video")
            var title: String
            val name = videoTitle.getString("title")
            val pattern = Pattern.compile("[^A-Za-z0-9]")
            title = pattern.matcher(name).replaceAll("")
            title = title.trim { it <= ' ' }
            val pattern2 = Pattern.compile("\\s{2,}")
            title = pattern2.matcher(title).replaceAll(" ")

            val date = SimpleDateFormat("yyyyMMdd_HHmmss", Global.LOCALE).format(Date())
            title += "_$date"
            // getInt and getString throw when a key is missing, which ends the whole extraction,
            // not just one file.
            val duration = videoTitle.getInt("duration")
            val user = videoTitle.getJSONObject("owner").getString("name")
            val allRequestVideos = requestTitle.getJSONObject("files")
            val allProgressiveVideos = allRequestVideos.getJSONArray("progressive")

            val videos = ArrayList<VideoTypeModel>()

            for (i in 0 until allProgressiveVideos.length()) {
                var videoUrl: String? = null
                var format: String? = null
                var quality: String? = null
                // Each entry's JSON text has its braces stripped and is split on commas into
                // "key":"value" pieces.
                val input = allProgressiveVideos.getString(i).toString()
                    .replace("{", "")
                    .replace("}", "")

                val chunks = input.split(",").toTypedArray()

                val elements = mutableListOf(*chunks)

                for (j in elements.indices) {
                    elements[j] = elements[j].replace("\"", "")

                    val parName = elements[j].substring(0, elements[j].indexOf(":"))
                    val parValue =
                        elements[j].substring(elements[j].indexOf(":") + 1, elements[j].length)
                    if (parName == "url") {
                        videoUrl = parValue.replace("\\", "")
                    }
                    if (parName == "quality") {
                        quality = parValue.replace("\\", "")
                            .replace(":", "")
                    }
                    if (parName == "mime") {
                        format = parValue.replace("\\", "")
                            .replace("video/", "")
                            .replace(":", "")
                    }
                }
                // An entry missing any of the three is left out. A "mime" of "video/mp4" becomes
                // the format "mp4".
                if (quality != null && videoUrl != null && format != null) {
                    var fileSize = ""
                    try {
                        val sizeURL = URL(videoUrl)
                        val sizeUlr = sizeURL.openConnection() as HttpsURLConnection
                        sizeUlr.requestMethod = "GET"
                        sizeUlr.connect()
                        val inputs = sizeUlr.inputStream
                        // Read from a real GET. HttpURLConnection reports -1 when the length is
                        // unknown, which becomes "-1". A failed probe leaves "".
                        val contentLength = sizeUlr.contentLength
                        fileSize = contentLength.toString()
                        inputs.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    videos.add(
                        VideoTypeModel(
                            quality,
                            videoUrl,
                            format,
                            title,
                            user,
                            fileSize,
                            duration.toString()
                        )
                    )
                }
            }

            // An empty list publishes nothing and leaves the activity as it was.
            publishVideos(videos)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    /**
     * Asks an external service for the formats of a YouTube id and publishes the "video" entries
     * whose size probe gave any text.
     */
    fun extractYoutube(youtubeID: String) {
        try {
            val url = URL("https://extract-service.example/api?url=http://youtube.com/watch?v=$youtubeID")
            Log.e("sniffTest", "extractYoutubeNewNew::$url")
            val urlConnection = url.openConnection() as HttpURLConnection
            val responseCode = urlConnection.responseCode
            // Any status other than 200 returns without publishing or logging.
            if (responseCode != 200) return
            val iStr = urlConnection.inputStream
            val data = readStream(iStr)
            val ytVideoArrayList = ArrayList<VideoTypeModel>()
            // The body must be a JSON array of objects with type, url, title and quality. A
            // JSONException leaves the method, since only IOException is caught.
            val mainJson = JSONArray(data)
            val jsonLength = mainJson.length()
            var i = 0
            while (i < jsonLength) {
                val jsonObject = mainJson.getJSONObject(i)
                val format = jsonObject.getString("type")
                // Only entries whose type is exactly "video" are probed and added.
                if (format == "video") {
                    var fileSize = ""
                    try {
                        val sizeURL = URL(jsonObject.getString("url"))
                        val sizeUlr = sizeURL.openConnection() as HttpsURLConnection
                        sizeUlr.requestMethod = "GET"
                        sizeUlr.connect()
                        val inputs = sizeUlr.inputStream
                        fileSize = sizeUlr.contentLength.toString()
                        inputs.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Log.e("sniffTest", "extractYoutubeNewNewsize::$fileSize")
                    var title = jsonObject.getString("title")
                    // Cut to 55 characters before cleaning, so a long title is at most 55 letters
                    // and digits.
                    if (title.length > 55) title = title.substring(0, 55)
                    val pattern = Pattern.compile("[^A-Za-z0-9]")
                    title = pattern.matcher(title).replaceAll("")
                    title = title.trim { it <= ' ' }
                    val pattern2 = Pattern.compile("\\s{2,}")
                    title = pattern2.matcher(title).replaceAll(" ")
                    val website = "youtube"
                    // A failed probe leaves "" and the entry is dropped. An unknown length gives
                    // "-1", which is kept. "youtube" fills the fifth argument and "" the seventh.
                    if (fileSize.isNotEmpty()) ytVideoArrayList.add(
                        VideoTypeModel(
                            jsonObject.getString("quality"),
                            jsonObject.getString("url"),
                            "mp4",
                            title,
                            website,
                            fileSize,
                            ""
                        )
                    )
                }
                i++
            }
            publishVideos(ytVideoArrayList)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Publishes a single model. Single models and lists shut each other out: this clears
     * videoTypes, and publishVideos clears videoModel.
     */
    fun publishVideo(videoModel: VideoModel) {
        val activity = holder as PostViewerActivity
        // The last published link is kept in searchUrl, so the same link is not published twice.
        if (activity.searchUrl != videoModel.link) {
            activity.searchUrl = videoModel.link.toString()
            activity.videoModel = videoModel
            // Cleared only when the link is new, and state 2 is posted only then.
            activity.videoTypes.clear()
            val mainLoopHandler = Handler(Looper.getMainLooper())
            val runnable = VisibilityRunnable(activity, 2)
            mainLoopHandler.post(runnable)
        }
    }

    /**
     * Replaces the activity's list with this one and posts state 3. The list is handed over as is,
     * not copied.
     */
    fun publishVideos(ytVideoArrayList: ArrayList<VideoTypeModel>) {
        if (ytVideoArrayList.isNotEmpty()) {
            val activity = holder as PostViewerActivity
            activity.videoTypes = ytVideoArrayList
            // Cleared so the activity holds only the list. An empty list changes nothing.
            activity.videoModel = null
            val mainLooherHandler = Handler(Looper.getMainLooper())
            val runnable = VisibilityRunnable(activity, 3)
            mainLooherHandler.post(runnable)
        }
    }

    companion object {

        /**
         * Scans the embed page's HTML for config lines and publishes the 720 link found in each.
         * The title comes from the task's thirdArg, or "video" if that is null, and the page from
         * its secondArg. Only IOException is caught.
         */
        @JvmStatic
        fun extractDailymotion(dailymotionid: String?, task: VideoExtractTask) {
            ArrayList<Any>()
            // For the id "x7abc" the request goes to ".../embed/video/x7abc?autoplay=1?__a=1".
            val BASE_URL =
                "https://www.dailymotion.com/embed/video/$dailymotionid?autoplay=1?__a=1"
            try {
                val dailymotionUrl = URL(BASE_URL)
                Log.e("TEST", "dailymotionExtractor::$dailymotionUrl")
                val urlConnection = dailymotionUrl.openConnection()
                val httpURLConnection = urlConnection as HttpURLConnection
                httpURLConnection.connect()
                val inputStream = httpURLConnection.inputStream
                val bufferedReader = BufferedReader(InputStreamReader(inputStream))
                val buffLinks = StringBuffer()
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    // Only lines holding "var config" are read; there the text between the first
                    // "720" and the first "1080" is narrowed to the URL after the mp4 mime marker,
                    // which is published as the page's video.
                    if (line!!.contains("var config")) {
                        // Starts one character after the last "qualities", so the remaining text
                        // begins "ualities".
                        var qualityLine = line!!.substring(line!!.lastIndexOf("qualities") + 1)
                        if (qualityLine.contains("720")) {
                            // Traced on
                            // 720":[{"type":"video\/mp4","url":"https:\/\/a\/b.mp4"}],"1080: the
                            // first cut ends before "1080", the second keeps from video\/mp4" to
                            // the last "}", and the third keeps from "https" to the last quote,
                            // giving https:\/\/a\/b.mp4.
                            qualityLine = qualityLine.substring(qualityLine.indexOf("720"), qualityLine.indexOf("1080"))
                            qualityLine = qualityLine.substring(qualityLine.indexOf("video\\/mp4\""), qualityLine.lastIndexOf("}"))
                            qualityLine = qualityLine.substring(qualityLine.indexOf("https"), qualityLine.lastIndexOf("\""))
                            buffLinks.append(qualityLine)
                            // Only letters and digits of the title are kept, and no trim or space
                            // collapsing follows.
                            val title = Pattern.compile("[^A-Za-z0-9]").matcher((task.thirdArg as String?) ?: "video").replaceAll("")
                            val videoModel = VideoModel()
                            videoModel.type = "mp4"
                            // The config text is JSON, so the slashes of the link are escaped.
                            videoModel.link = qualityLine.replace("\\", "")
                            videoModel.name = title + "_" + SimpleDateFormat("yyyyMMdd_HHmmss", Global.LOCALE).format(Date())
                            videoModel.page = task.secondArg as String?
                            videoModel.website = "dailymotion.com"
                            videoModel.clearDetails()
                            // Each config line with a 720 entry publishes once. publishVideo skips
                            // a link equal to the last one.
                            task.publishVideo(videoModel)
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun extractVideoId(url: String): String {
            var id: String
            id = if (url.contains("?")) {
                url.substring(url.indexOf("video/") + 1, url.indexOf("?"))
            } else {
                url.substring(url.indexOf("video/") + 1)
            }
            id = id.substring(id.lastIndexOf("/") + 1)
            return id
        }

        /**
         * Reads the whole stream into one string, without the line breaks.
         */
        @JvmStatic
        fun readStream(iStr: InputStream): String {
            // An IOException while reading is printed, and the text read so far is returned. The
            // reader, and the stream under it, is closed in finally either way.
            val sb = StringBuffer()
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(
                    InputStreamReader(iStr)
                )
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return sb.toString()
        }
    }
}
