package unnamed;

// Stands in for the ads SDK's flag constants.
public class AdFlags {
    public static final Flag<Boolean> versionSignalEnabled = new Flag<>("gads:version_signal:enabled", false);
    public static final Flag<Long> STATE_EXPIRY_MS = new Flag<>("gads:state_expiry_ms", 0L);
    public static final Flag<String> webViewUrl = new Flag<>("gads:webview_url", "");
    public static final Flag<Boolean> viewStringEnabled = new Flag<>("gads:view_string:enabled", false);
}
