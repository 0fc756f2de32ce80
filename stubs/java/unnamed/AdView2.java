package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

// Stands in for Guava's ListenableFuture: a future that runs listeners when it completes.
public interface AdView2<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
