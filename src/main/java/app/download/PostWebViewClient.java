/*
 * Finds downloadable video for PostViewerActivity while its WebView browses. A history change
 * clears the activity's results. Each loaded resource is then either sent to the download
 * service's API page, for matching Facebook video and Twitter URLs, or given to a new
 * VideoExtractTask on the activity's background handler while no result is stored. Loading the
 * home page resets the input and history.
 */
package app.download;

import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import common.Global;
import app.extractor.VideoExtractTask;

import com.alnolor.R;
import com.alnolor.ui.post_viewer.PostViewerActivity;

import java.util.Collection;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class PostWebViewClient extends WebViewClient
{

	public final PostViewerActivity activity;
	public final VideoExtractTask searchTask;
	public String currentUrl;
	public final VideoExtractTask pageTask;

	public PostWebViewClient(PostViewerActivity activity)
	{
		super();
		this.searchTask = new VideoExtractTask(this);
		this.activity = activity;
		this.pageTask = new VideoExtractTask(activity);
		this.currentUrl = activity.getBinding().webView.getUrl();
	}

	@Override
	public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload)
	{
		super.doUpdateVisitedHistory(webView, url, isReload);
		activity.getBinding().urlInput.setText(url);
		// Emptying videoTypes and videoModel reopens the search gate in onLoadResource for the new
		// page.
		activity.videoTypes.clear();
		activity.videoModel = null;
		activity.searchUrl = "";
	}

	@Override
	public void onLoadResource(WebView webView, String url)
	{
		String pageUrl;
		Log.e("TEST", "onLoadResource::" + url);
		pageUrl = webView.getUrl();
		String title = webView.getTitle();
		if (pageUrl != currentUrl)
		{
			currentUrl = pageUrl;
		}
		Locale locale = Global.LOCALE;
		String lowerCase = url.toLowerCase(locale);
		// Resources from the download service itself are never rerouted, so loading the API page
		// does not loop back into another API load.
		boolean isSaveFrom = StringsKt.contains(lowerCase, "media-service.example", false);
		// Facebook videos and tweets with an id are resolved through the download API
		boolean useApi = false;
		if (!isSaveFrom)
		{
			String lowerCase2 = url.toLowerCase(locale);
			if (StringsKt.contains(lowerCase2, "facebook", false)
					&& Pattern.compile("^(?:(?:https?:)?\\/\\/)?(?:www\\.)?(?:m\\.)?facebook\\.com\\/[a-zA-Z0-9\\.]+\\/videos\\/(?:[a-z0-9\\.]+\\/)?([0-9]+)\\/?(?:\\?.*)?$", Pattern.CASE_INSENSITIVE).matcher(url).matches())
			{
				useApi = true;
			}
			else
			{
				String lowerCase3 = url.toLowerCase(locale);
				if (StringsKt.contains(lowerCase3, "twitter.com", false))
				{
					String tweetId;
					try
					{
						Object[] pathParts = ((Collection) StringsKt.split(url, new String[]{"/"}, false, 0)).toArray(new String[0]);
						String[] segments = (String[]) pathParts;
						Object[] idParts = ((Collection) StringsKt.split(segments[5], new String[]{"?"}, false, 0)).toArray(new String[0]);
						tweetId = ((String[]) idParts)[0];
					}
					catch (Exception ex)
					{
						Log.d("TEST", "getTweetId: " + ex.getLocalizedMessage());
						// Fewer than six slash parts throw out of bounds and land here, so the URL
						// gets the normal search; any text at index 5 counts as an id.
						tweetId = null;
					}
					useApi = tweetId != null;
				}
			}
		}
		if (useApi)
		{
			Log.e("TEST", "facebook,twitter::" + url);
			// The resource URL is percent-encoded into the query, and the early return skips the
			// search for this resource.
			activity.getBinding().webView.loadUrl("https://media-service.example/api?url=" + Uri.encode(url));
			return;
		}
		// Searching stops once any result is stored, and a null backgroundHandler drops the
		// search.
		if (activity.videoTypes.isEmpty() && activity.videoModel == null)
		{
			Log.e("TEST", "Search");
			// Each resource gets its own search task, so a queued search is not refilled before it runs.
			VideoExtractTask searchTask = new VideoExtractTask(this);
			searchTask.firstArg = url;
			searchTask.secondArg = title;
			searchTask.thirdArg = pageUrl;
			Handler handler = activity.backgroundHandler;
			if (handler != null)
			{
				handler.post(searchTask);
			}
		}
	}

	@Override
	public void onPageFinished(WebView webView, String url)
	{
		super.onPageFinished(webView, url);
		// Only the home page triggers this reset, and results are cleared only while panelView is
		// visible.
		if (url.equals(activity.homePageUrl))
		{
			if (activity.getBinding().panelView.getVisibility() == View.VISIBLE)
			{
				activity.videoTypes.clear();
				activity.videoModel = null;
			}
			activity.getBinding().iconView.setImageResource(R.drawable.ic_home_page);
			activity.getBinding().urlInput.setText("");
			activity.getBinding().webView.goBackOrForward(Integer.MIN_VALUE);
			// Clearing the back/forward list leaves the home page with no earlier pages to go back
			// to.
			activity.getBinding().webView.clearHistory();
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest)
	{
		String uri = webResourceRequest.getUrl().toString();
		if (StringsKt.startsWith(uri, "fb://", false))
		{
			return true;
		}
		String uri2 = webResourceRequest.getUrl().toString();
		return !StringsKt.startsWith(uri2, "intent", false) ? super.shouldOverrideUrlLoading(webView, webResourceRequest) : true;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url)
	{
		return !StringsKt.startsWith(url, "intent", false) ? super.shouldOverrideUrlLoading(webView, url) : true;
	}
}
