/*
 * Binder interface for callbacks that report events, launches and errors as strings, with a Bundle
 * for raw event data.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface EventCallback extends IInterface {
    void onEvent(String eventType, String eventName, Bundle rawData);
    void onLaunch(String data);
       void onError(String error, String errorResponse);
}
