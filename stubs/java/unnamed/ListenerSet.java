package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

// Stands in for the ads SDK's listener set: listeners with the executor each is called on.
public class ListenerSet<T> {
    private final Map<T, Executor> listeners = new HashMap<>();

    public ListenerSet(Set<ListenerEntry<T>> entries) {
        for (ListenerEntry<T> entry : entries) {
            addListener(entry.listener, entry.executor);
        }
    }

    public synchronized void addListener(T listener, Executor executor) {
        listeners.put(listener, executor);
    }

    public synchronized void dispatch(ListenerAction<T> action) {
        for (Map.Entry<T, Executor> entry : listeners.entrySet()) {
            entry.getValue().execute(() -> action.accept(entry.getKey()));
        }
    }
}
