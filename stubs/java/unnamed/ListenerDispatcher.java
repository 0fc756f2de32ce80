package unnamed;

// Stands in for the ads SDK's listener dispatcher.
public class ListenerDispatcher {
    public ListenerDispatcher(java.util.Set<BoundListener<AdEventListener>> listeners, Clock clock) {
    }
}
