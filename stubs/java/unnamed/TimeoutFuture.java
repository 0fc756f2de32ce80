package unnamed;

import java.util.concurrent.ScheduledFuture;

// Stands in for Guava's TimeoutFuture: the delegate's result, or a timeout once the timer fires.
public class TimeoutFuture<V> extends SettableResult<V> {
    public final AdView2<V> delegate;
    public ScheduledFuture<?> timer;

    public TimeoutFuture(AdView2<V> delegate) {
        this.delegate = delegate;
    }
}
