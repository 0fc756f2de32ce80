package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledFuture;

// Stands in for Guava's TimeoutFuture: the delegate's result, or a timeout once the timer fires.
public class TimeoutFuture<V> extends SettableResult<V> {
    public final ListenableFuture<V> delegate;
    public ScheduledFuture<?> timer;

    public TimeoutFuture(ListenableFuture<V> delegate) {
        this.delegate = delegate;
    }
}
