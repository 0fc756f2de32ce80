package unnamed;

// Stands in for Guava's ImmediateFuture: done from the start.
public class ImmediateFuture<V> extends SettableResult<V> {
    public static final ImmediateFuture<Object> NULL = new ImmediateFuture<>(null);

    public ImmediateFuture(V value) {
        set(value);
    }

    public static class FailedFuture<V> extends SettableResult<V> {
        public FailedFuture(Throwable throwable) {
            setException(throwable);
        }
    }
}
