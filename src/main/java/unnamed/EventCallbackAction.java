/*
 * Single-method callback interface whose onResult receives an EventCallback.
 */
package unnamed;

public interface EventCallbackAction {

    void onResult(EventCallback callback);
}
