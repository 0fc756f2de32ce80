package unnamed;

import java.util.concurrent.Executor;

// Stands in for the ads SDK's listener-and-executor pair.
public class ListenerEntry<T> {
    public final T listener;
    public final Executor executor;

    public ListenerEntry(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
