package unnamed;

// Stands in for a library's event relay.
public class EventRelay {
    public Listener listener;

    public interface Listener {
        void onEvent(int index, long first, long second);
    }
}
