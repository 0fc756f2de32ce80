package unnamed;

// Stands in for the ads SDK's failure listener.
public interface b43 {
    void d(s33 source, Object event, Throwable error);
}
