/*
 * Callback that reports either success or a failure with its cause.
 */
package unnamed;

public interface CompletionCallback {

    void onComplete();

    void onFailure(Throwable throwable);
}
