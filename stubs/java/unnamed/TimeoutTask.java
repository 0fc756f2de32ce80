/*
 * Copies a finished delegate's outcome into the future, or fails it with a TimeoutException and
 * cancels the delegate. A cancelled delegate leaves this future failed with the
 * CancellationException, not cancelled as in Guava.
 */
package unnamed;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

// Stands in for Guava's TimeoutFuture.Fire: copies the delegate's result, or fails with a timeout.
public class TimeoutTask<V> implements Runnable {
    public final TimeoutFuture<V> future;

    public TimeoutTask(TimeoutFuture<V> future) {
        this.future = future;
    }

    @Override
    public void run() {
        if (!future.delegate.isDone()) {
            future.setException(new TimeoutException("Timed out"));
            future.delegate.cancel(true);
            return;
        }
        try {
            future.set(Uninterruptibles.getUninterruptibly(future.delegate));
        } catch (ExecutionException e) {
            future.setException(e.getCause());
        } catch (RuntimeException e) {
            future.setException(e);
        }
        if (future.timer != null) {
            future.timer.cancel(false);
        }
    }
}
