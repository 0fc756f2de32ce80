package unnamed;

// Stands in for the ads SDK's event source.
public class EventSource {
}
