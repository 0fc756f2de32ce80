package unnamed;

import org.json.JSONObject;

// Stands in for the ads SDK's JavaScript event sink.
public interface JsEventSink {
    void dispatchEvent(String name, JSONObject args);
}
