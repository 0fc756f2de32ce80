package unnamed;

public final class HtmlLoader implements HtmlLoaderContract {

    public final OmidSession session;
    public final String html;

    public HtmlLoader(OmidSession session, String htmlContent) {
        this.session = session;
        this.html = htmlContent;
    }

    @Override
    public final AsyncResult load(Object creative) {
        AdWebViewFactory factory = AdServices.instance.webViewFactory;
        AdWebView webView = AdWebViewFactory.create(session.context, AdWebViewSize.defaultSize(), "native-omid", false,
                false, session.clickSignals, null, session.versionInfo, null, session.overlayManager,
                session.adManager, null, false, null, null);
        WebViewResult result = new WebViewResult<>(webView);
        // The result completes once the web view reports that the HTML has loaded.
        webView.getAdWebViewClient().setLoadListener(new WebViewLoadListener(result));
        webView.loadData(html, "text/html", "UTF-8");
        return result;
    }
}
