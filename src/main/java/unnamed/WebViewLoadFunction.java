/*
 * Ignores its input and creates a fresh web view with default settings, prepared by the owning
 * runner. It then loads the URL held in the ad flags. The returned future is built around that web
 * view, and a PageLoadCallback set as its page-load listener receives the future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class WebViewLoadFunction implements AsyncFunction {
    public final BackgroundTaskRunner owner;

    public WebViewLoadFunction(BackgroundTaskRunner bTRunner) {
        this.owner = bTRunner;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        OmidWebView wVideoWebView = owner.webViewFactory.create(
                AdRequestSettings.defaults(),
                null, null , false);
        ResultFuture wVideoFuture = new ResultFuture<>(wVideoWebView);
        owner.prepareWebView(wVideoWebView);
        // The listener is attached before loadUrl, so page-load events from that load reach it.
        wVideoWebView.getAdWebViewClient().setPageLoadListener(new PageLoadCallback(wVideoFuture));

        String javascriptOverlayUrl = AdServices.instance.flags.get(AdFlags.webViewUrl);
        wVideoWebView.loadUrl(javascriptOverlayUrl);
        return wVideoFuture;
    }
}
