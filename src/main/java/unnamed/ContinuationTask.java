/*
 * Callback that maps a finished AsyncOperation to a continuation result and may throw.
 */
package unnamed;

public interface ContinuationTask<TResult, TContinuationResult> {
    TContinuationResult continueWith(AsyncOperation<TResult> task) throws Exception;
}
