/*
 * Final fields for every view of the browser screen, set once in the constructor. Callers such as
 * the menu listener reach them through the activity's binding, and inflate is the one place the
 * layout is turned into this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.alnolor.R;

/**
 * The in-app browser screen. urlInput and webView are the same views as etUrl and wvPostViewer.
 */
public abstract class PostViewerBinding extends ViewDataBinding {

	public final ImageView btnClear;
	/**
	 * emptyView and resultView come from separate parameters, so unlike the EditText and WebView
	 * pairs they are two different progress bars.
	 */
	public final ProgressBar emptyView;
	public final CardView btnClose;
	public final CardView btnDownload;
	public final CardView cvHomeReload;
	public final ImageView iconView;
	public final ImageView ivGif;
	public final ImageView ivMenu;
	public final ImageView btnReload;
	public final ProgressBar resultView;
	public final EditText etUrl;
	public final EditText urlInput;
	public final View panelView;
	public final WebView wvPostViewer;
	public final WebView webView;

	public PostViewerBinding(View view, ImageView clear, ProgressBar empty, CardView close,
			CardView download, CardView homeReload, ImageView icon, ImageView gif, ImageView menu,
			ImageView reload, ProgressBar result, EditText url, View panel, WebView web) {
		// Null component and zero observable fields: the binding holds views and tracks no
		// variables.
		super(null, view, 0);
		this.btnClear = clear;
		this.emptyView = empty;
		this.btnClose = close;
		this.btnDownload = download;
		this.cvHomeReload = homeReload;
		this.iconView = icon;
		this.ivGif = gif;
		this.ivMenu = menu;
		this.btnReload = reload;
		this.resultView = result;
		this.etUrl = url;
		// The menu listener clears etUrl, so reading urlInput afterwards gives the same empty
		// text.
		this.urlInput = url;
		this.panelView = panel;
		this.wvPostViewer = web;
		this.webView = web;
	}

	public static PostViewerBinding inflate(LayoutInflater inflater) {
		// Inflates activity_post_viewer without a parent or component. inflateInternal is generic,
		// so the returned binding is cast here and must be a PostViewerBinding, or a
		// ClassCastException is thrown.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_viewer, null, false, null);
	}
}
