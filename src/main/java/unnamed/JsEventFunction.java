/*
 * Sends a named event with JSON arguments into the web view given to apply and returns a future
 * for the reply. A fresh request id is registered with the bridge's callback registry, and the
 * payload carries that id beside the arguments.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

public final class JsEventFunction implements AsyncFunction {


    public final JsBridge owner;

    public final String eventName;

    public final JSONObject eventArgs;

    public JsEventFunction(JsBridge owner, String eventName, JSONObject eventArgs) {
        this.owner = owner;
        this.eventName = eventName;
        this.eventArgs = eventArgs;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        JsBridge bridge = owner;
        final String str = eventName;
        final JSONObject jSONObject = eventArgs;
        JsEventSink eventSink = (OmidWebView) obj;
        final JsCallbackRegistry callbackRegistry = bridge.callbackRegistry;
        final SettableResult<JSONObject> result = new SettableResult<>();
        final String requestId = AdUtils.newRequestId();
        // Registered before dispatch, so the callback already exists when dispatchEvent runs.
        callbackRegistry.register(requestId, new JsResultCallback(result));
        try {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("", requestId);
            jSONObject2.put("args", jSONObject);
            eventSink.dispatchEvent(str, jSONObject2);
        } catch (Exception e) {
            // A failure while building or dispatching the payload fails the returned future
            // instead of throwing; the registered callback stays in the registry.
            result.setException(e);
        }
        return result;
    }
}
