/*
 * Runs an in-app browser for opening posts and starting video downloads. onCreate must run first:
 * it sets the view binding, the language-specific home page, a background extraction thread and
 * the WebView setup, then loads either the normalized postLink extra or the home page and starts
 * observing the DownloadViewModel's liveData. Every button tap arrives at onClick, which
 * dispatches on view id. The download button either asks for a media or storage permission and
 * hands the current video data to the view model, or shows a tooltip when nothing has been found
 * yet. Back presses walk WebView history first, and onDestroy stops the extraction thread.
 */
package com.alnolor.ui.post_viewer;

import common.Global;

import text.LocaleHelper;

import app.databinding.PostViewerBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.alnolor.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alnolor.models.VideoModel;
import com.karumi.dexter.Dexter;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonSizeSpec;

import base.BaseActivity;

import app.download.DownloadViewModel;
import app.download.HitTestMenuListener;
import app.download.PermissionResultListener;
import app.download.PostWebViewClient;
import app.download.UrlEditorActionListener;
import app.download.UrlTextWatcher;

import app.ui.listeners.ResultObserver;

import clicks.IndexedClickListener;
import actions.IndexedMenuItemListener;

import java.util.ArrayList;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class PostViewerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate to the platform's default HTTPS socket factory and stays null until then.
     */
    public SSLSocketFactory sslSocketFactory;
    public String searchUrl = "";
    public DownloadViewModel postViewModel;
    public PostViewerBinding binding;
    /**
     * The tooltip currently or last shown, kept so it can be dismissed before a reload or before a
     * new one replaces it.
     */
    public Balloon balloon;

    /**
     * Raw list of found video entries; the download button treats a non-empty list, or a non-null
     * videoModel, as something to download and passes both to the permission listener.
     */
    public ArrayList videoTypes = new ArrayList<>();
    // Handler running on the video extraction thread
    public Handler backgroundHandler;
    public VideoModel videoModel = null;
    /**
     * Starts as the English page and is replaced in onCreate with the page for the current
     * language code; normalizeUrl also uses it to recognize the home page.
     */
    public String homePageUrl = "file:///android_asset/" + "en" + ".html";


    /**
     * Shows a notice in a bottom sheet that back presses and outside taps cannot dismiss, because
     * of setCancelable(false). With fromMenu true the text is replaced with the instagram_notice
     * string, and a missing text view then throws; otherwise the layout's own text stays.
     */
    public final void showNoticeDialog(boolean fromMenu) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.layout_con_dialog);
        dialog.setCancelable(false);
        Button btnAcknowledge = dialog.findViewById(R.id.btnAcknowledge);
        TextView noticeText = dialog.findViewById(R.id.con);
        if (fromMenu) {
            Intrinsics.checkNotNull(noticeText);
            noticeText.setText(getResources().getString(R.string.instagram_notice));
        }
        // A layout without the acknowledge button still shows the sheet, just with no click
        // handler attached.
        if (!(btnAcknowledge == null)) {
            btnAcknowledge.setOnClickListener(new IndexedClickListener(dialog, 5));
        }
        dialog.show();
    }


    public final String normalizeUrl(String url) {
        Log.i("URL START - ", url);
        String newUrl;
        Locale locale = Global.LOCALE;
        Intrinsics.checkNotNullExpressionValue(locale, "Global.LOCALE");
        String normalizedInput = url.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(normalizedInput, "this as java.lang.String).toLowerCase(locale)");
        if (!StringsKt.startsWith(normalizedInput, "http://", false)) {
            normalizedInput = url.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(normalizedInput, "this as java.lang.String).toLowerCase(locale)");
            if (!StringsKt.startsWith(normalizedInput, "https://", false)) {
                normalizedInput = url.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(normalizedInput, "this as java.lang.String).toLowerCase(locale)");
                if (!StringsKt.startsWith(normalizedInput, homePageUrl, false)) {
                    normalizedInput = url.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(normalizedInput, "this as java.lang.String).toLowerCase(locale)");
                    if (!StringsKt.startsWith(normalizedInput, "www.", false)) {
                        newUrl = "http://www.google.com/search?q=";
                        // Uri.encode escapes spaces and reserved characters so the whole input
                        // stays inside the q parameter.
                        newUrl = newUrl + Uri.encode(url);
                    } else {
                        newUrl = "http://";
                        newUrl = newUrl + url;
                    }
                } else {
                    newUrl = url;
                }
            } else {
                newUrl = url;
            }
        } else {
            newUrl = url;
        }
        Log.i("URL END - ", newUrl);
        return newUrl;
    }


    /**
     * Throws an uninitialized-property exception if called before onCreate assigns binding, so
     * every view access in this class depends on onCreate having run.
     */
    public final PostViewerBinding getBinding() {
        PostViewerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }


    @Override
    public final void onBackPressed() {
        // Steps back through WebView history first; only when there is none does the activity
        // handle the press normally.
        if (getBinding().wvPostViewer.canGoBack()) {
            getBinding().wvPostViewer.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onClick(View view) {
        // A null view yields a null id, which matches no branch, so the call does nothing.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId != null && viewId.intValue() == R.id.btnClear) {
            getBinding().etUrl.setText("");
        } else if (viewId != null && viewId.intValue() == R.id.ivMenu) {
            ImageView menuIcon = getBinding().ivMenu;
            PopupMenu popupMenu = new PopupMenu(this, menuIcon);
            SupportMenuInflater menuInflater = new SupportMenuInflater(this);
            MenuBuilder actionMenu = (MenuBuilder) popupMenu.getMenu();
            menuInflater.inflate(R.menu.menu_post_viewer, actionMenu);
            // Clear is offered only when the URL field has text, and back and forward only when
            // WebView history allows them.
            actionMenu.findItem(R.id.clear).setVisible(getBinding().etUrl.getText().toString().length() != 0);
            actionMenu.findItem(R.id.back).setVisible(getBinding().wvPostViewer.canGoBack());
            actionMenu.findItem(R.id.forward).setVisible(getBinding().wvPostViewer.canGoForward());
            // The menu belongs to the PopupMenu, which carries the item listener; a separate
            // MenuPopupHelper anchored on the same icon displays it so that icons can be forced
            // on.
            popupMenu.setOnMenuItemClickListener(new IndexedMenuItemListener(this, 14));
            ImageView menuAnchor = getBinding().ivMenu;
            MenuPopupHelper popupHelper = new MenuPopupHelper(this, actionMenu, menuAnchor, false, R.attr.popupMenuStyle, 0);
            // setForceShowIcon hands the flag on to the helper's popup when there is one.
            popupHelper.setForceShowIcon(true);
            // show() is skipped while the helper is already showing, and an absent anchor throws
            // instead of showing an unanchored popup.
            if (!popupHelper.isShowing()) {
                if (menuAnchor == null) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                popupHelper.show();
            }
        } else if (viewId != null && viewId.intValue() == R.id.btnClose) {
            finish();
        } else if (viewId != null && viewId.intValue() == R.id.btnReload) {
            // Any tooltip is dismissed before reloading so it does not stay over the refreshed
            // page.
            Balloon shownBalloon = this.balloon;
            if (shownBalloon != null) {
                shownBalloon.dismiss();
            }
            getBinding().wvPostViewer.reload();
        } else if (viewId != null && viewId.intValue() == R.id.btnDownload) {
            boolean isEmpty = videoTypes.isEmpty();
            VideoModel model = this.videoModel;
            // Download proceeds when either a video model or at least one entry in videoTypes is
            // present, so model may still be null when only the list is filled.
            if (model != null || !isEmpty) {
                DownloadViewModel downloadViewModel = this.postViewModel;
                if (downloadViewModel != null) {
                    ArrayList list = this.videoTypes;
                    Intrinsics.checkNotNullParameter(list, "videoTypeModelArrayList");
                    // On Android 13 (API 33) and later READ_MEDIA_VIDEO is requested, on older
                    // versions WRITE_EXTERNAL_STORAGE; Dexter runs the check and
                    // PermissionResultListener receives the list, view model, activity and model
                    // in both cases.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Dexter.withContext(this)
                                .withPermission("android.permission.READ_MEDIA_VIDEO")
                                .withListener(new PermissionResultListener(list, downloadViewModel, this, model, 0))
                                .check();
                    } else {
                        Dexter.withContext(this)
                                .withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                                .withListener(new PermissionResultListener(list, downloadViewModel, this, model, 1))
                                .check();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("postViewModel");
                    throw null;
                }
            } else {
                // With nothing to download, a tooltip asks the user to play a video or refresh;
                // the previous one is dismissed first so only one is on screen.
                Balloon balloon = this.balloon;
                if (balloon != null) {
                    balloon.dismiss();
                }
                Balloon.Builder builder = new Balloon.Builder(this);
                // Sizes in dp are converted with the system display metrics and rounded to whole
                // pixels, so at density 2.0 this 10dp arrow is 20px and the 40dp top margin is
                // 80px.
                builder.arrowSize = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics()));
                builder.arrowOrientation = ArrowOrientation.TOP;
                builder.arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR;
                builder.arrowPosition = 0.5f;
                builder.width = BalloonSizeSpec.WRAP;
                builder.height = BalloonSizeSpec.WRAP;
                builder.textSize = 15.0f;
                builder.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, Resources.getSystem().getDisplayMetrics());
                builder.marginTop = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, Resources.getSystem().getDisplayMetrics()));
                builder.marginLeft = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, Resources.getSystem().getDisplayMetrics()));
                builder.marginRight = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, Resources.getSystem().getDisplayMetrics()));
                // In milliseconds, so the tooltip goes away by itself after 1.5 seconds; with
                // dismissWhenClicked false a tap on it does not close it early.
                builder.autoDismissDuration = 1500;
                String tooltipText = getResources().getString(R.string.play_video_or_refresh_page);
                Intrinsics.checkNotNullExpressionValue(tooltipText, "resources.getString(R.st\u2026ay_video_or_refresh_page)");
                builder.text = tooltipText;
                builder.paddingLeft = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics()));
                builder.paddingTop = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics()));
                builder.paddingRight = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics()));
                builder.paddingBottom = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics()));
                // This later assignment overrides the 15 set above, so the text is drawn at 18.
                builder.textSize = 18.0f;
                builder.textColor = ContextCompat.getColor(this, R.color.chat_text_color);
                // The string resource is parsed as HTML, so markup in it is rendered rather than
                // shown literally.
                builder.textIsHtml = true;
                builder.dismissWhenClicked = false;
                builder.backgroundColor = ContextCompat.getColor(this, R.color.colorPrimary);
                builder.arrowColor = ContextCompat.getColor(this, R.color.colorWhite);
                builder.balloonAnimation = BalloonAnimation.FADE;
                // Tying the balloon to the activity lifecycle lets the library dismiss it when the
                // activity is destroyed.
                builder.lifecycleOwner = this;
                Balloon newBalloon = new Balloon(this, builder);
                this.balloon = newBalloon;
                CardView cardView = getBinding().cvHomeReload;
                Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvHomeReload");
                View anchor = cardView;
                // The new balloon appears below the reload card, its arrow on top and centred on
                // the anchor by the 0.5 position.
                if (!newBalloon.isShowing()) {
                    newBalloon.showAlignBottom(anchor);
                }
            }
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ViewModelProvider returns the same DownloadViewModel across configuration changes, so
        // its liveData and pending work outlive a rotation.
        this.postViewModel = new ViewModelProvider(this).get(DownloadViewModel.class);
        LayoutInflater layoutInflater = getLayoutInflater();
        PostViewerBinding newBinding = PostViewerBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(layoutInflater)");
        this.binding = newBinding;
        // binding has to be assigned before this first getBinding call and every later callback
        // that uses it.
        setContentView(getBinding().getRoot());
        this.homePageUrl = "file:///android_asset/" + LocaleHelper.getLanguageCode(this) + ".html";
        this.sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // The thread's looper backs backgroundHandler and is stopped only in onDestroy.
        HandlerThread handlerThread = new HandlerThread("Video Extraction Thread");
        handlerThread.start();
        this.backgroundHandler = new Handler(handlerThread.getLooper());
        DownloadViewModel viewModel = this.postViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("postViewModel");
            throw null;
        }
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("postViewModel");
            throw null;
        }
        WebView webView = getBinding().wvPostViewer;
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled so pages render, while universal access from file
        // URLs stays off even though the home page is a local asset.
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new PostWebViewClient(this));
        webView.setWebChromeClient(new PageProgressClient(this));
        // A postLink extra is normalized before loading; one that is present but not a string
        // comes back null, becomes the text 'null', and normalizeUrl turns that into a search.
        if (getIntent().hasExtra("postLink")) {
            webView.loadUrl(normalizeUrl(String.valueOf(getIntent().getStringExtra("postLink"))));
        } else {
            webView.loadUrl(this.homePageUrl);
        }
        // Registering the WebView makes long presses on it call onCreateContextMenu.
        registerForContextMenu(getBinding().wvPostViewer);
        RequestManager requestManager = Glide.get(this).getRequestManagerRetriever().get(this);
        requestManager.getClass();
        // The drawable is loaded as an animated GIF and themed with the activity theme.
        RequestBuilder gifRequest = requestManager.asGif();
        BaseRequestOptions resourceRequest = gifRequest.load(Integer.valueOf(R.drawable.insta_gallery_item));
        Context context = this;
        BaseRequestOptions themedRequest = (RequestBuilder) resourceRequest.theme(context.getTheme());
        // The signature carries the app version and the night-mode bits, so light and dark
        // renderings of the drawable are cached separately.
        ((RequestBuilder) themedRequest.signature(AndroidResourceSignature.obtain(context))).into(getBinding().ivGif);
        // Keyboard actions and text edits in the URL field go to their own listeners, while the
        // five buttons below all go to onClick.
        getBinding().etUrl.setOnEditorActionListener(new UrlEditorActionListener(this));
        getBinding().etUrl.addTextChangedListener(new UrlTextWatcher(this));
        getBinding().btnClear.setOnClickListener(this);
        getBinding().ivMenu.setOnClickListener(this);
        getBinding().btnClose.setOnClickListener(this);
        getBinding().btnReload.setOnClickListener(this);
        getBinding().btnDownload.setOnClickListener(this);
        DownloadViewModel downloadViewModel = this.postViewModel;
        if (downloadViewModel != null) {
            // Observed with this activity as lifecycle owner, so results arrive only while it is
            // started and the observer is removed on destroy.
            downloadViewModel.liveData.observe(this, new ResultObserver(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("postViewModel");
            throw null;
        }
    }


    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        Intrinsics.checkNotNullParameter(contextMenu, "contextMenu");
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
        WebView.HitTestResult hitTestResult = getBinding().wvPostViewer.getHitTestResult();
        Intrinsics.checkNotNullExpressionValue(hitTestResult, "binding.wvPostViewer.hitTestResult");
        // The save item is offered only when the long press hit an image, including an image
        // inside a link.
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // The single item uses group 0 and id 1, and HitTestMenuListener gets the hit result
            // taken at press time, so it acts on the image that was pressed.
            contextMenu.setHeaderTitle(getResources().getString(R.string.image_from));
            contextMenu.add(0, 1, 0, getResources().getString(R.string.save_this_image))
                    .setOnMenuItemClickListener(new HitTestMenuListener(hitTestResult, this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The extraction thread started in onCreate ends with the activity.
        if (this.backgroundHandler != null) {
            // quitSafely lets messages already due finish and drops later ones, after which the
            // extraction thread exits.
            this.backgroundHandler.getLooper().quitSafely();
        }
    }
}
