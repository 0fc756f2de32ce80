/*
 * Runnable that loads the stored URL into the host's web view on whichever thread runs it.
 */
package unnamed;

public final class WebViewLoadTask implements Runnable {
    public final WebViewHost host;
    public final String url;

    public WebViewLoadTask(WebViewHost webViewHost, String url) {
        this.host = webViewHost;
        this.url = url;
    }

    @Override
    public final void run() {
        this.host.webView.loadUrl(this.url);
    }
}
