package unnamed;

// Stands in for the ads SDK's payload listener.
public interface PayloadListener {
    void onPayload(EventPayload payload);
}
