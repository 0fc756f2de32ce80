package unnamed;

// Stands in for the ads SDK's service registry: the flag reader and the web view factory.
public class AdServices {
    public static final AdServices instance = new AdServices();
    public final Flags flags = new Flags();
    public final AdWebViewFactory webViewFactory = new AdWebViewFactory();

    public static class Flags {
        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
