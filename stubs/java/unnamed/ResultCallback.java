package unnamed;

// Stands in for a library's result callback.
public interface ResultCallback {
    void onResult(Object result);

    void onCancel();

    void onError(Exception e);
}
