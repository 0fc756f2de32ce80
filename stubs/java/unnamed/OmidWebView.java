package unnamed;

// Stands in for the ads SDK's ad web view (Open Measurement).
public class OmidWebView {
    public Object getVideoView() {
        return null;
    }
}
