package unnamed;

import org.json.JSONObject;

// Stands in for the ads SDK's ad web view (Open Measurement).
public class OmidWebView implements JsEventSink {
    private final Client client = new Client();

    public Object getVideoView() {
        return null;
    }

    public Client getAdWebViewClient() {
        return client;
    }

    public void loadUrl(String url) {
    }

    public void loadData(String data, String mimeType, String encoding) {
    }

    @Override
    public void dispatchEvent(String name, JSONObject args) {
    }

    // Stands in for the ad web view's client.
    public static class Client {
        public void setPageLoadListener(PageLoadCallback listener) {
        }
    }
}
