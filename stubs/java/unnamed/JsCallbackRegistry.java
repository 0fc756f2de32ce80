package unnamed;

// Stands in for the ads SDK's registry of JavaScript result callbacks.
public class JsCallbackRegistry {
    public void register(String requestId, JsResultCallback callback) {
    }
}
