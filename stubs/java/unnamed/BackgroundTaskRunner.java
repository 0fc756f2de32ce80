package unnamed;

import java.util.concurrent.Executor;

// Stands in for the ads SDK's background task runner that prepares web views.
public class BackgroundTaskRunner {
    public final AdWebViewFactory webViewFactory = new AdWebViewFactory();

    public BackgroundTaskRunner(AdLoaderRequest request, Executor executor, SchedulerConfig config) {
    }

    public void prepareWebView(OmidWebView webView) {
    }
}
