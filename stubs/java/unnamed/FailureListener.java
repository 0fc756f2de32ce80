package unnamed;

// Stands in for the ads SDK's failure listener.
public interface FailureListener {
    void onFailure(EventSource source, Object event, Throwable error);
}
