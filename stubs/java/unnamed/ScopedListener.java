package unnamed;

// Stands in for the ads SDK's scoped listener.
public interface ScopedListener {
    void onValue(EventTarget target, String key, String value);
}
