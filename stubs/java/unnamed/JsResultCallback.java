package unnamed;

// Stands in for the ads SDK's JavaScript result callback.
public class JsResultCallback {
    public JsResultCallback(SettableResult<?> result) {
    }
}
