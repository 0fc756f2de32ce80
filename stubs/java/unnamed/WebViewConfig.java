package unnamed;

// Stands in for the ads SDK's shared state: ad state and version provider.
public class WebViewConfig {
    public static final WebViewConfig instance = new WebViewConfig();
    public final AdState state = new AdState();
    public final VersionProvider versionProvider = new VersionProvider();
}
