/*
 * Forwards its stored event name and bundle to whichever EventCallback it is handed, with an empty
 * string as the first argument.
 */
package unnamed;

import android.os.Bundle;

public final class BundleEventAction implements EventCallbackAction {
    public final String eventName;
    public final Bundle eventBundle;

    public BundleEventAction(String eventName, Bundle eventBundle) {
        this.eventName = eventName;
        this.eventBundle = eventBundle;
    }

    @Override
    public final void onResult(EventCallback callback) {
        callback.onEvent("", eventName, eventBundle);
    }
}
