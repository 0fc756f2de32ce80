package unnamed;

// Stands in for the ads SDK's event payload.
public class EventPayload {
}
