/*
 * Wraps one stored object, target, plus an integer kind, and serves many unrelated callback and
 * provider interfaces from that single instance. Each interface method casts target to the type it
 * needs, so an instance only works for the methods that match what its constructor stored. A call
 * on a mismatched instance fails with ClassCastException. The perform, createLoader and get
 * methods branch on kind. Some constructors store the caller's object as is; others build target
 * themselves, such as the downloads DAO, a manifest meta-data Bundle, a main-thread Handler or a
 * connection pool. No state is shared between instances beyond what each target references.
 */
package app.holder;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import actionbar.ToolbarBar;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.F_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.J;
import recycler.RecyclerView;

import com.google.android.gms.internal.ads.Jt;
import com.google.android.gms.internal.ads.Sc;
import com.google.android.gms.internal.ads.fm;
import behavior.SwipeDismissBehavior;
import com.alnolor.R;
import com.alnolor.db.MainDataBase;
import com.alnolor.models.VideoModel;
import com.alnolor.ui.downloader.DownloaderActivity;
import com.alnolor.ui.video_detail.VideoDetailActivity;

import connections.ConnectionPoolCore;

import coroutines.ResumeHandle;

import crypto.EngineLookup;
import com.google.crypto.tink.subtle.EngineWrapper;

import app.databinding.ProgressTextBinding;

import dao.DownloadDao;
import downloads.DownloadQueryCallable;

import duration.TimeSpan;
import kotlin.time.DurationUnit;

import kotlin.time.DurationKt;

import encoders.EventEncoder;

import app.ui.downloads.FileActionListener;

import handlers.TaskCallback;

import helpers.KeyedStore;
import helpers.SharedHolder;
import helpers.VideoSaveHelper;

import inject.ValueProvider;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import app.download2.DownloadListener;

import loaders.AssetLoader;
import loaders.AssetStreamOpener;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.UriLoader;
import loaders.UriStreamOpener;

import measurement.NetworkCallback;
import measurement.UploadService;

import androidx.appcompat.view.menu.MenuBuilder;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import webkitsupport.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import webkitsupport.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.os.HandlerCompat;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

import androidx.core.util.Preconditions;

import providers.InstanceProvider;

import recycler.BoundsCallback;
import recycler.ItemHolder;
import recycler.ItemLayoutParams;
import recycler.ItemRecycler;
import recycler.LayoutController;
import recycler.UpdateOp;

import runnables.ViewAction;

import kotlin.jvm.internal.Intrinsics;

import sessions.SessionEvent;

import settings.SettingsSource;

import streamloaders.WrappedLoader;

import tasks.TaskScheduler;

import transport.EventPriority;
import transport.PayloadEncoding;
import transport.TransportEvent;
import transport.TransportSource;

import transportimpl.TransportSourceImpl;

import app.handlers.ActionRunner;

import app.utils.AppUtils;

import app.video.AllVideosFragment;

import androidx.core.view.OnApplyWindowInsetsListener;
import viewcompat.ViewCompatHelper;
import androidx.core.view.WindowInsetsCompat;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import webkitinternal.WebFeatures;

import webkitmsg.MessagePayload;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class DelegatingHolder implements BoundsCallback, OnApplyWindowInsetsListener, LoaderFactory, AssetStreamOpener, UriStreamOpener, SettingsSource, WebMessageListenerBoundaryInterface, ValueProvider, NetworkCallback, EngineLookup, ActivityResultCallback, AccessibilityViewCommand, DownloadListener, MenuBuilder.Callback, FileActionListener {
    public static volatile DelegatingHolder instance;
    /**
     * Chooses the branch taken in perform, createLoader and get; the constructors also set it, and
     * the int-only one uses it to decide what target becomes.
     */
    public final int kind;
    /**
     * The single object every method works on. Its runtime type must match the method being
     * called, since each method casts it unconditionally.
     */
    public Object target;

    /**
     * Sets only kind and leaves target null. Any method that reads target fails on such an
     * instance, except kind-15 get(), which simply returns null.
     */
    public DelegatingHolder(int holderKind, boolean unused) {
        this.kind = holderKind;
    }

    /**
     * Returns LiveData over every downloads row whose progress column is not 100. Room's
     * invalidation tracker re-runs the query whenever the downloads table changes, so observers
     * see new rows without polling.
     */
    public LiveData getVideos() {
        DownloadDao dao = (DownloadDao) this.target;
        // Dereferences the DAO so that a null target fails here, before a query object is
        // acquired.
        dao.getClass();
        String sql = "SELECT * FROM downloads WHERE progress != 100";
        // Acquires a pooled query with zero bind arguments, matching the literal SQL, which has no
        // placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        // The table-name array tells the tracker which table's writes must re-run the callable
        // that executes the query.
        return ((RoomDatabase) dao.database).getInvalidationTracker().createLiveData(new String[]{"downloads"}, new DownloadQueryCallable(dao, query, 0));
    }

    /**
     * Same live query shape as getVideos, but filtered to one video; for example, videoId 7 yields
     * LiveData of all download rows whose video_id is 7.
     */
    public LiveData observeDownloadsByVideoId(int videoId) {
        DownloadDao dao = (DownloadDao) this.target;
        dao.getClass();
        String sql = "SELECT * FROM downloads WHERE video_id=?";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        // SQLite bind indices start at 1, and the int id is widened to long for binding.
        query.bindLong(1, videoId);
        return ((RoomDatabase) dao.database).getInvalidationTracker().createLiveData(new String[]{"downloads"}, new DownloadQueryCallable(dao, query, 1));
    }

    /**
     * Resolves the transport lazily through the InstanceProvider held in target, then sends the
     * session event under the named transport with JSON payload encoding at default priority. The
     * encoder receives this instance.
     */
    public void logSessionEvent(SessionEvent sessionEvent) {
        TransportSource transport = (TransportSource) ((InstanceProvider) target).get();
        PayloadEncoding jsonTransformer = new PayloadEncoding("json");
        EventEncoder eventEncoder = new EventEncoder(this, 2);
        ((TransportSourceImpl) transport).getTransport("FIREBASE_APPQUALITY_SESSION", jsonTransformer, eventEncoder).schedule(new TransportEvent(sessionEvent, EventPriority.DEFAULT), new TaskCallback(24));
    }

    /**
     * Updates views for items removed from the half-open range [positionStart, positionStart +
     * itemCount). For example, start 3 and count 2 affects positions 3 and 4, while position 5 is
     * left untouched by this method. Attached, non-ignored children in range get flags added and
     * their layout params marked insetsDirty; cached holders in range are flagged and recycled.
     */
    public void offsetPositionsForRemoval(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.x.getChildCount();
        int positionEnd = positionStart + itemCount;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.x.getChildAt(i);
            ItemHolder holder = RecyclerView.I(child);
            if (holder != null && !holder.isIgnored()) {
                int position = holder.position;
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    holder.addFlags(1024);
                    ItemLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
                    layoutParams.insetsDirty = true;
                }
            }
        }
        ItemRecycler recycler = recyclerView.u;
        ArrayList cache = recycler.cachedViews;
        // Walks the cache from its end, so if recycleCachedViewAt removes entry i, the indices
        // still to be visited keep pointing at the same holders.
        for (int i = cache.size() - 1; i >= 0; i--) {
            ItemHolder holder = (ItemHolder) cache.get(i);
            if (holder != null) {
                int position = holder.position;
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    recycler.recycleCachedViewAt(i);
                }
            }
        }
        recyclerView.z0_3 = true;
    }

    /**
     * Shifts every holder at or after positionStart by itemCount. For example, start 2 and count 3
     * moves holders at 2 and 5 to 5 and 8, while a holder at 1 stays put. Attached children pass
     * false as the second offset argument and cached holders pass true. structureChanged is set
     * only when some attached child was actually shifted.
     */
    public void offsetPositionsForInsertion(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.x.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.x.getChildAt(i);
            ItemHolder holder = RecyclerView.I(child);
            if (holder != null && !holder.isIgnored() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
                recyclerView.v0.structureChanged = true;
            }
        }
        ItemRecycler recycler = recyclerView.u;
        ArrayList cache = recycler.cachedViews;
        int cacheSize = cache.size();
        for (int i = 0; i < cacheSize; i++) {
            ItemHolder holder = (ItemHolder) cache.get(i);
            if (holder != null && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, true);
            }
        }
        // A layout pass is requested after both passes, so the views are re-laid out against the
        // new positions.
        recyclerView.requestLayout();
        recyclerView.y0 = true;
    }

    /**
     * Applies a single-item move to holders in the inclusive range between the two positions. The
     * moved holder jumps by the full distance and the others slide one step toward the gap. For
     * example, moving 2 to 5 shifts the holder at 2 by +3 to 5 and those at 3, 4 and 5 by −1 to 2,
     * 3 and 4. Moving 5 to 2 does the reverse: 5 becomes 2, and 2, 3 and 4 become 3, 4 and 5.
     */
    public void offsetPositionsForMove(int fromPosition, int toPosition) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.x.getChildCount();
        int startPos;
        int endPos;
        int delta;
        if (fromPosition < toPosition) {
            startPos = fromPosition;
            endPos = toPosition;
            delta = -1;
        } else {
            startPos = toPosition;
            endPos = fromPosition;
            delta = 1;
        }
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.x.getChildAt(i);
            ItemHolder holder = RecyclerView.I(child);
            if (holder != null) {
                int position = holder.position;
                if (position >= startPos && position <= endPos) {
                    if (position == fromPosition) {
                        holder.offsetPosition(toPosition - fromPosition, false);
                    } else {
                        holder.offsetPosition(delta, false);
                    }
                    recyclerView.v0.structureChanged = true;
                }
            }
        }
        ItemRecycler recycler = recyclerView.u;
        // Dereferences the recycler so that a null value fails before the cache pass begins.
        recycler.getClass();
        // The range and step are derived again exactly as above, so the cached holders receive the
        // same shift as the attached children.
        if (fromPosition < toPosition) {
            startPos = fromPosition;
            endPos = toPosition;
            delta = -1;
        } else {
            startPos = toPosition;
            endPos = fromPosition;
            delta = 1;
        }
        ArrayList cache = recycler.cachedViews;
        int cacheSize = cache.size();
        for (int i = 0; i < cacheSize; i++) {
            ItemHolder holder = (ItemHolder) cache.get(i);
            if (holder != null) {
                int position = holder.position;
                if (position >= startPos && position <= endPos) {
                    if (position == fromPosition) {
                        holder.offsetPosition(toPosition - fromPosition, false);
                    } else {
                        holder.offsetPosition(delta, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.y0 = true;
    }

    /**
     * Picks a view to act on and posts a ViewAction for it. A view in edit mode or acting as a
     * text editor requests focus and is used itself; otherwise whatever currently holds focus in
     * its window is used. If neither exists, the window's content root is used.
     */
    public void focusView() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        View focusTarget;
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focusTarget = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focusTarget = view;
        }
        if (focusTarget == null) {
            focusTarget = view.getRootView().findViewById(android.R.id.content);
        }
        // The action is posted only when the chosen view's window has focus. Posting defers it to
        // the view's message queue instead of running it inside this call.
        if (focusTarget != null && focusTarget.hasWindowFocus()) {
            focusTarget.post(new ViewAction(focusTarget, 6));
        }
    }

    /**
     * Ignores the model, logs, and closes the downloader screen, so a failed download leaves no
     * progress UI behind.
     */
    @Override
    public void onDownloadFailed(VideoModel model) {
        Log.d("TEST", "onError".toString());
        DownloaderActivity activity = (DownloaderActivity) this.target;
        activity.finish();
    }

    /**
     * Returns null rather than false when the manifest key is absent, so callers can tell "not
     * configured" apart from an explicit false.
     */
    @Override
    public Boolean getSessionsEnabled() {
        Bundle metadata = (Bundle) this.target;
        return metadata.containsKey("firebase_sessions_enabled") ? metadata.getBoolean("firebase_sessions_enabled") : null;
    }

    @Override
    public Double getSessionsSamplingRate() {
        // Same absent-means-null rule as getSessionsEnabled, read as a double.
        Bundle metadata = (Bundle) this.target;
        return metadata.containsKey("firebase_sessions_sampling_rate") ? metadata.getDouble("firebase_sessions_sampling_rate") : null;
    }

    @Override
    public TimeSpan getSessionRestartTimeout() {
        // The meta-data value is read as an int count of seconds; for example, 1800 becomes a
        // TimeSpan of 1800 seconds, or 30 minutes. Bundle.getInt gives 0 if the key holds a
        // non-int value.
        Bundle metadata = (Bundle) this.target;
        return metadata.containsKey("firebase_sessions_sessions_restart_timeout")
                ? new TimeSpan(DurationKt.toDuration(metadata.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS))
                : null;
    }

    /**
     * Accessibility action handler. For kind 21, target is a DrawerLayout; every other kind treats
     * target as a SwipeDismissBehavior. Returning false reports the action as not handled.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SwipeDismissBehavior dragHelper;
        DrawerLayout drawer;
        switch (this.kind) {
            case 21:
                drawer = (DrawerLayout) this.target;
                drawer.getClass();
                // The drawer is closed only when it is open and not locked open, since a
                // locked-open drawer must stay visible; closing is animated.
                if (drawer.isDrawerOpen(view) && drawer.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                    drawer.closeDrawer(view, true);
                    return true;
                }
                return false;
        }
        dragHelper = (SwipeDismissBehavior) this.target;
        // When dragHelper.w(view) returns true, the view is moved off-screen by its full width and
        // made transparent. For example, with x equal to 0 in an RTL layout, or 1 in LTR, the
        // shift is minus the width; in every other case it is plus the width.
        if (dragHelper.w(view)) {
            WeakHashMap map = ViewCompatHelper.viewMap;
            boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = dragHelper.x;
            int dragDirection;
            if (swipeDirection == 0 && rtl) {
                dragDirection = 1;
            } else if (swipeDirection == 1 && !rtl) {
                dragDirection = 1;
            } else {
                dragDirection = 0;
            }
            view.offsetLeftAndRight((dragDirection != 0 ? -1 : 1) * view.getWidth());
            view.setAlpha(0.0f);
            // The dismissal listener is optional and is notified only after the view is already
            // hidden.
            SharedHolder listener = dragHelper.u;
            if (listener != null) {
                listener.onViewDismissed(view);
            }
            return true;
        }
        return false;
    }

    /**
     * The request argument is not used. Kinds 6 and 7 pass this instance as the stream opener:
     * AssetLoader also gets target as the AssetManager, while UriLoader receives only this. Every
     * other kind wraps target as a SharedHolder.
     */
    @Override
    public Loader createLoader(LoaderRegistry request) {
        switch (this.kind) {
            case 6:
                return new AssetLoader((AssetManager) this.target, 0, this);
            case 7:
                return new UriLoader(this);
        }
        return new WrappedLoader((SharedHolder) this.target);
    }

    /**
     * Always reports the item as unhandled, leaving the selection to other handlers.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    /**
     * Kind 15 hands back target directly. Any other kind treats target as a provider of a Context
     * and yields that context's package name. A null package name is turned into an immediate
     * NullPointerException instead of a null return.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 15:
                return this.target;
        }
        Context context = (Context) ((ValueProvider) this.target).get();
        String pkgName = context.getPackageName();
        if (pkgName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return pkgName;
    }

    /**
     * Fixed list of two WebView features this listener advertises, and no others.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Copies the top, right and bottom system-window insets into the activity and then lets it
     * re-apply them; the left inset is not copied. The insets are returned unchanged.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int systemTop = insets.getSystemWindowInsetTop();
        ActionRunner activity = (ActionRunner) this.target;
        activity.topInset = systemTop;
        int systemRight = insets.getSystemWindowInsetRight();
        activity.rightInset = systemRight;
        activity.bottomInset = insets.getSystemWindowInsetBottom();
        activity.applyInsets();
        return insets;
    }

    /**
     * Converts a permission-name to granted-flag map into the parallel arrays that
     * Fragment.onRequestPermissionsResult expects. For example, {CAMERA: true, RECORD_AUDIO:
     * false} becomes granted values [0, -1], the PERMISSION_GRANTED and PERMISSION_DENIED
     * constants.
     */
    @Override
    public void onActivityResult(Object result) {
        Map permissions = (Map) result;
        String[] names = (String[]) permissions.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList(permissions.values());
        int[] granted = new int[grants.size()];
        for (int i = 0; i < grants.size(); i++) {
            granted[i] = ((Boolean) grants.get(i)) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        J fragmentManager = (J) this.target;
        // Takes the oldest pending request record with pollFirst, so results are matched to
        // requests in the order the records were queued. An empty queue only logs a warning.
        F_2 record = (F_2) fragmentManager.D.pollFirst();
        if (record == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        KeyedStore fragmentStore = fragmentManager.c;
        String who = record.t;
        // The fragment is looked up by its who string. If it is gone, the result is dropped with a
        // warning instead of being delivered elsewhere.
        Fragment requester = fragmentStore.findByWho(who);
        if (requester == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        } else {
            requester.onRequestPermissionsResult(record.u, names, granted);
        }
    }

    /**
     * Space left after end padding; for example, size 1000 and end padding 40 gives 960.
     */
    @Override
    public int getRemainingSpace() {
        LayoutController manager = (LayoutController) this.target;
        return manager.size - manager.getEndPadding();
    }

    /**
     * Wraps target as a ContentResolver and returns a Glide fetcher that streams the given content
     * URI through it.
     */
    @Override
    public com.bumptech.glide.load.data.DataFetcher openContentStream(Uri uri) {
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    /**
     * Forwards the status code, exception and body to the upload service with a fixed true flag;
     * the URL and headers are dropped.
     */
    @Override
    public void onNetworkResponse(String url, int statusCode, IOException exception, byte[] responseBody, Map responseHeaders) {
        ((UploadService) this.target).handleUploadResult(true, statusCode, exception, responseBody);
    }

    /**
     * Top edge measured outward past the item decoration inset and the top margin; for example,
     * top 100, decor inset 8 and margin 4 give 88. The target dereference only makes a null target
     * fail.
     */
    @Override
    public int getTopWithMargins(View view) {
        ItemLayoutParams parentLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((LayoutController) this.target).getClass();
        return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top - parentLayoutParams.topMargin;
    }

    /**
     * Logs only; starting a download changes no UI here.
     */
    @Override
    public void onDownloadStart(VideoModel model) {
        Log.d("TEST", "onStart".toString());
    }

    /**
     * Does not read target; the Glide fetcher reads the asset path from the AssetManager passed
     * in.
     */
    @Override
    public com.bumptech.glide.load.data.DataFetcher openAssetStream(AssetManager assetManager, String assetPath) {
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, assetPath);
    }

    /**
     * Receives a postMessage from WebView JavaScript. Each transferred port is wrapped in a
     * SharedHolder, and the payload is read as a string or an array buffer depending on WebView
     * support. Only string payloads holding JSON such as
     * {"method":"startSession","data":{"adSessionId":"s1"}} are acted on: startSession goes to
     * Sc.m, and finishSession calls a() on the stored session and removes it from the map. Any
     * other method name is ignored.
     */
    @Override
    public void onPostMessage(WebView view, InvocationHandler reflectionMessage, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxyHandler) {
        WebMessageBoundaryInterface message = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, reflectionMessage);
        InvocationHandler[] reflectionPorts = message.getPorts();
        SharedHolder[] messagePorts = new SharedHolder[reflectionPorts.length];
        for (int i = 0; i < reflectionPorts.length; i++) {
            InvocationHandler portHandler = reflectionPorts[i];
            SharedHolder port = new SharedHolder(12, false);
            port.delegate = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, portHandler);
            messagePorts[i] = port;
        }
        MessagePayload callbackMessage;
        // With array-buffer support, the payload type decides how it is read. An unrecognised type
        // leaves callbackMessage null, and the message is then dropped silently.
        if (WebFeatures.arrayBufferFeature.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface payload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, message.getMessagePayload());
            callbackMessage = null;
            switch (payload.getType()) {
                case 0:
                    String text = payload.getAsString();
                    callbackMessage = new MessagePayload(text);
                    break;
                case 1:
                    byte[] binary = payload.getAsArrayBuffer();
                    callbackMessage = new MessagePayload(binary);
                    break;
            }
        } else {
            String text = message.getData();
            callbackMessage = new MessagePayload(text);
        }
        if (callbackMessage == null) {
            return;
        }
        JsReplyProxyBoundaryInterface replyProxy = BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, replyProxyHandler);
        // getOrCreatePeer reuses one peer per reply proxy; the lambda builds a new
        // JavaScriptReplyProxyImpl only when none exists yet.
        JavaScriptReplyProxyImpl jsReplyProxy = (JavaScriptReplyProxyImpl) replyProxy.getOrCreatePeer(() -> new JavaScriptReplyProxyImpl(replyProxy));
        fm sessionService = (fm) this.target;
        if (sessionService == null) {
            sessionService.getClass();
        }
        if (callbackMessage.type != 0) {
            String actualType = callbackMessage.type == 0 ? "String" : (callbackMessage.type == 1 ? "ArrayBuffer" : "Unknown");
            throw new IllegalStateException("Wrong data accessor type detected. " + actualType + " expected, but got String");
        }
        String messageData = callbackMessage.text;
        // Missing keys or malformed JSON raise JSONException, which is caught below, so one bad
        // message does not escape back into the WebView callback.
        try {
            JSONObject wrappedMessage = new JSONObject(messageData);
            String method = wrappedMessage.getString("method");
            JSONObject params = wrappedMessage.getJSONObject("data");
            String adSessionId = params.getString("adSessionId");
            boolean shouldCloseSession = method.equals("finishSession");
            Sc sessions = (Sc) sessionService.u;
            if (method.equals("startSession")) {
                Sc.m(sessions, adSessionId);
            } else if (shouldCloseSession) {
                // A finishSession for an unknown id finds null and changes nothing, so repeated
                // finish messages are harmless.
                Jt session = (Jt) ((HashMap) sessions.v).get(adSessionId);
                if (session != null) {
                    session.a();
                    ((HashMap) sessions.v).remove(adSessionId);
                }
            }
        } catch (JSONException e) {
            com.google.android.gms.internal.ads.H_2.q("Error parsing JS message in JavaScriptSessionService.", e);
        }
    }

    /**
     * Tries the named algorithm against installed JCA providers in a fixed preference order and
     * returns the first instance obtained. For example, if only AndroidOpenSSL and Conscrypt are
     * installed and AndroidOpenSSL throws, Conscrypt is tried next. Only the first failure is kept
     * as the cause of the final exception; if none of the three providers is installed, the cause
     * is null.
     */
    @Override
    public Object getCryptoProvider(String providerName) throws GeneralSecurityException {
        String[] superiorProviders = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList availableSuperiors = new ArrayList();
        for (String provider : superiorProviders) {
            Provider installed = Security.getProvider(provider);
            if (installed != null) {
                availableSuperiors.add(installed);
            }
        }
        Exception initialFailure = null;
        Iterator iterator = availableSuperiors.iterator();
        while (iterator.hasNext()) {
            Provider candidate = (Provider) iterator.next();
            try {
                EngineWrapper engineWrapper = (EngineWrapper) this.target;
                return engineWrapper.getInstance(providerName, candidate);
            } catch (Exception failure) {
                if (initialFailure == null) {
                    initialFailure = failure;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", initialFailure);
    }

    /**
     * Opens the detail screen for the tapped video and passes the full path list plus the index,
     * so the screen can page through the other videos. An empty list does nothing. An index beyond
     * the list throws from get, and a file that no longer exists shows a not-found toast instead.
     */
    @Override
    public void onFileAction(int index, File file) {
        ArrayList videoPaths = new ArrayList();
        AllVideosFragment fragment = (AllVideosFragment) this.target;
        for (File videoFile : (ArrayList<File>) fragment.videoFiles) {
            videoPaths.add(videoFile.getAbsolutePath());
        }
        if (!videoPaths.isEmpty()) {
            String filePath = (String) videoPaths.get(index);
            if (new File(filePath).exists()) {
                Context context = fragment.contexts;
                // contexts is a late-initialised property, and reading it before assignment throws
                // UninitializedPropertyAccessException rather than passing null on.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contexts");
                    throw null;
                }
                Intent intent = new Intent(context, VideoDetailActivity.class);
                intent.putExtra("fileData", videoPaths);
                intent.putExtra("position", index);
                fragment.startActivity(intent);
                return;
            }
            Context context = fragment.contexts;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contexts");
                throw null;
            }
            Toast.makeText(context, fragment.getResources().getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the window callback in step with the toolbar's overflow menu. A showing overflow
     * reports the action-bar panel as closed. Otherwise the menu counts as opened only if
     * onPreparePanel agrees, so a callback that rejects preparation never sees onMenuOpened.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        ToolbarBar actionBar = (ToolbarBar) this.target;
        boolean overflowVisible = actionBar.decorToolbar.toolbar.isOverflowMenuShowing();
        Window.Callback windowCallback = actionBar.windowCallback;
        if (overflowVisible) {
            windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        } else if (windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
    }

    /**
     * Completes at once with Unit without suspending; the continuation is never resumed or stored.
     */
    @Override
    public Object awaitResult(ResumeHandle continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Routes a batched adapter update by its bit-valued command: 1 add, 2 remove, 4 update, 8
     * move. Any other value is ignored. For a move, itemCount is passed as the second position
     * argument.
     */
    public void dispatchUpdate(UpdateOp update) {
        int updateType = update.command;
        RecyclerView recyclerView = (RecyclerView) this.target;
        switch (updateType) {
            case 1:
                recyclerView.E.onItemsAdded(update.positionStart, update.itemCount);
                return;
            case 2:
                recyclerView.E.onItemsRemoved(update.positionStart, update.itemCount);
                return;
            case 4:
                recyclerView.E.onItemsUpdated(update.positionStart, update.itemCount);
                return;
            case 8:
                recyclerView.E.onItemsMoved(update.positionStart, update.itemCount);
                return;
        }
    }

    @Override
    public View getChildView(int index) {
        return ((LayoutController) this.target).getChildAt(index);
    }

    /**
     * Requires a non-null model. The file is handed to the media scanner before checking that it
     * exists, so a scan is requested even for a missing file. Only when the file exists does the
     * activity open the detail screen with its absolute path and close itself.
     */
    @Override
    public void onDownloadComplete(VideoModel model) {
        Log.d("TEST", "onComplete".toString());
        Intrinsics.checkNotNull(model);
        String filePath = model.getFilePath();
        String scannedFilePath = new File(filePath).toString();
        Intrinsics.checkNotNullExpressionValue(scannedFilePath, "file.toString()");
        DownloaderActivity activity = (DownloaderActivity) this.target;
        MediaScannerConnection.scanFile(activity, new String[]{scannedFilePath}, null, null);
        String downloadedPath = model.getFilePath();
        File downloadedFile = new File(downloadedPath);
        if (downloadedFile.exists()) {
            Intent intent = new Intent(activity, VideoDetailActivity.class);
            intent.putExtra("filePath", downloadedFile.getAbsolutePath());
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public int getChildCount() {
        return ((LayoutController) this.target).getStartPadding();
    }

    @Override
    public int getBottomWithMargins(View view) {
        ItemLayoutParams parentLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((LayoutController) this.target).getClass();
        return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + parentLayoutParams.bottomMargin;
    }

    /**
     * Always updates the progress bar. The text label is refreshed only while the downloaded file
     * exists. A null model yields the path string "null" via String.valueOf. The size field must
     * be non-null and parse as a long, or Intrinsics or parseLong throws.
     */
    @Override
    public void onProgress(VideoModel model, int progressPercent) {
        String message = "onProgress" + progressPercent;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("TEST", message.toString());
        DownloaderActivity activity = (DownloaderActivity) this.target;
        ProgressTextBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.progressBar.setProgress(progressPercent);
        String progressFilePath = String.valueOf(model != null ? model.getFilePath() : null);
        File progressFile = new File(progressFilePath);
        if (progressFile.exists()) {
            String formattedDownload = Formatter.formatFileSize(activity, progressFile.length());
            String fileSize = model != null ? model.getSize() : null;
            Intrinsics.checkNotNull(fileSize);
            String formattedTotal = Formatter.formatFileSize(activity, Long.parseLong(fileSize));
            ProgressTextBinding progressTextBinding = activity.binding;
            if (progressTextBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The label puts the formatted total before the formatted downloaded size, followed by
            // the percentage, for example "<total>/<downloaded>   50%".
            String progressLabel = formattedTotal + "/" + formattedDownload + "   " + progressPercent + "%";
            progressTextBinding.titleText.setText(progressLabel);
        }
    }

    /**
     * Scans the attached children for a holder at the given position that is not marked removed.
     * It returns the first visible match, or null if the only matches are hidden or none exist.
     */
    public ItemHolder findViewHolderForAdapterPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.x.getChildCount();
        ItemHolder matchedHolder = null;
        for (int i = 0; i < childCount; i++) {
            ItemHolder holder = RecyclerView.I(recyclerView.x.getChildAt(i));
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                if (!recyclerView.x.isHidden(holder.itemView)) {
                    matchedHolder = holder;
                    break;
                }
                // A hidden match is remembered but the search goes on for a visible one
                matchedHolder = holder;
            }
        }
        if (matchedHolder == null) {
            return null;
        }
        // A match that survived the loop may still be hidden; for example, if the only holder at
        // position 4 is hidden, the loop ends holding it and null is returned here.
        if (recyclerView.x.isHidden(matchedHolder.itemView)) {
            return null;
        }
        return matchedHolder;
    }

    /**
     * General constructor that stores the caller's object unchanged as target. The caller must
     * choose a kind and object pair that fits the methods it will call.
     */
    public DelegatingHolder(Object target, int holderKind) {
        this.kind = holderKind;
        this.target = target;
    }

    /**
     * Kind 16 instance, whose target is the upload service that onNetworkResponse forwards results
     * to.
     */
    public DelegatingHolder(UploadService service, String unused) {
        this.kind = 16;
        this.target = service;
    }

    /**
     * Kind 20 instance backed by the app database's downloads DAO, as used by getVideos and
     * observeDownloadsByVideoId. A null database fails here rather than later on first query.
     */
    public DelegatingHolder(Application application) {
        this.kind = 20;
        Intrinsics.checkNotNullParameter(application, "application");
        Context appContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "application.applicationContext");
        MainDataBase dataBase = AppUtils.Companion.getDatabase(appContext);
        Intrinsics.checkNotNull(dataBase);
        this.target = dataBase.getDownloadDao();
    }

    /**
     * Kind 12 instance holding the app's manifest meta-data. When the app has no meta-data,
     * Bundle.EMPTY is stored instead, so the session getters return null instead of throwing.
     */
    public DelegatingHolder(Context context) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle metaData;
        try {
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is checked, and sneakyThrow rethrows it undeclared. The throw
            // keyword marks the branch as ending, which keeps metaData definitely assigned below.
            throw sneakyThrow(e);
        }
        this.target = metaData == null ? Bundle.EMPTY : metaData;
    }

    /**
     * Builds target from kind alone: 8 stores a new SharedHolder, 14 an asynchronous main-thread
     * Handler, and 26 a connection pool on the shared scheduler timed in minutes. Every other kind
     * gets an empty HashSet.
     */
    public DelegatingHolder(int holderKind) {
        this.kind = holderKind;
        switch (holderKind) {
            case 8:
                this.target = new SharedHolder(5);
                break;
            case 14:
                Handler mainHandler;
                Looper mainLooper = Looper.getMainLooper();
                // From API 28, HandlerCompat.createAsync creates the asynchronous handler
                // directly. Older releases reach the Handler(Looper, Callback, boolean)
                // constructor by reflection, with true as the async flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mainHandler = HandlerCompat.createAsync(mainLooper);
                } else {
                    try {
                        Class[] ctorParams = {Looper.class, Handler.Callback.class, Boolean.TYPE};
                        Constructor ctor = Handler.class.getDeclaredConstructor(ctorParams);
                        Object[] ctorArgs = {mainLooper, null, Boolean.TRUE};
                        mainHandler = (Handler) ctor.newInstance(ctorArgs);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        mainHandler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (!(cause instanceof RuntimeException)) {
                            if (!(cause instanceof Error)) {
                                throw new RuntimeException(cause);
                            }
                            throw (Error) cause;
                        }
                        throw (RuntimeException) cause;
                    }
                }
                this.target = mainHandler;
                break;
            case 26:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                this.target = new ConnectionPoolCore(TaskScheduler.shared, timeUnit);
                break;
            default:
                this.target = new HashSet();
                break;

        }
    }

    /**
     * Kind 24 instance that requires a non-null EditText and wraps it in a new VideoSaveHelper as
     * target.
     */
    public DelegatingHolder(EditText editText) {
        this.kind = 24;
        Preconditions.checkNotNull(editText, "editText cannot be null");
        this.target = new VideoSaveHelper(editText);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no runtime effect, so the original exception object is thrown
        // unchanged. The RuntimeException return type is never produced; it only lets callers
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
