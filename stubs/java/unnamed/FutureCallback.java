package unnamed;

// Stands in for Guava's FutureCallback.
public interface FutureCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
