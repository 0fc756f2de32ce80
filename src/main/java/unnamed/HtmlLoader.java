/*
 * Loads an HTML string into a newly created ad web view and returns a future tied to that view.
 * apply ignores its argument and builds the view from the session's context, click signals,
 * version info and managers.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class HtmlLoader implements AsyncFunction {

    public final OmidSession session;
    public final String html;

    public HtmlLoader(OmidSession session, String htmlContent) {
        this.session = session;
        this.html = htmlContent;
    }

    @Override
    public final ListenableFuture apply(Object creative) {
        AdWebViewFactory factory = AdServices.instance.webViewFactory;
        OmidWebView webView = AdWebViewFactory.create(session.context, AdRequestSettings.defaults(), "native-omid", false,
                false, session.clickSignals, null, session.versionInfo, null, session.overlayManager,
                session.adManager, null, false, null, null);
        ResultFuture result = new ResultFuture<>(webView);
        // The result completes once the web view reports that the HTML has loaded.
        webView.getAdWebViewClient().setPageLoadListener(new PageLoadCallback(result));
        // loadData is called only after the listener is attached, so the listener is in place
        // before any load can finish.
        webView.loadData(html, "text/html", "UTF-8");
        return result;
    }
}
