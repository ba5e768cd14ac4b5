// Compile-only stand-in: webkit's WebViewFeatureInternal (WEB_MESSAGE_ARRAY_BUFFER); reported unsupported.
package webkitinternal;

public final class WebFeatures {
    public static final WebFeatures arrayBufferFeature = new WebFeatures();

    public boolean isSupportedByWebView() {
        // Always false here, whereas the real check asks the installed WebView.
        return false;
    }
}
