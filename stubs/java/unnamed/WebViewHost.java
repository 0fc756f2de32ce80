package unnamed;

// Stands in for the ads SDK's web view holder.
public class WebViewHost {
    public android.webkit.WebView webView;
}
