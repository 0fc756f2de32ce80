package unnamed;

import android.content.Context;

// Stands in for the ads SDK's web view factory (no web view is made).
public class AdWebViewFactory {
    public static OmidWebView create(Context context, AdRequestSettings size, String name, boolean transparent,
            boolean native_, Object clickSignals, Object renderer, Object versionInfo, Object listener,
            Object overlayManager, Object adManager, Object config, boolean custom, Object owner, Object extra) {
        return null;
    }

    public OmidWebView create(AdRequestSettings size, Object response, Object config, boolean custom) {
        return null;
    }
}
