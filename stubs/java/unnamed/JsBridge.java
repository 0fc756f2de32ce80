package unnamed;

// Stands in for the ads SDK's JavaScript bridge.
public class JsBridge {
    public final JsCallbackRegistry callbackRegistry = new JsCallbackRegistry();
}
