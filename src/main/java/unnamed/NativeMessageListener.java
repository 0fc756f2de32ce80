/*
 * Forwards a parameter map to the bridge's message dispatcher under the name
 * sendMessageToNativeJs.
 */
package unnamed;

import java.util.Map;

public final class NativeMessageListener implements ContextParamsCallback {
    public final JsBridgeHost bridge;

    public NativeMessageListener(JsBridgeHost bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void accept(Object object, Map map) {
        JsBridgeHost jsBridge = bridge;
        // The object must be an OmidWebView or this cast throws; the view is not used after that.
        OmidWebView webView = (OmidWebView) object;
        jsBridge.messageDispatcher.dispatch("sendMessageToNativeJs", map);
    }
}
