package unnamed;

// Stands in for the ads SDK's event target.
public class EventTarget {
}
