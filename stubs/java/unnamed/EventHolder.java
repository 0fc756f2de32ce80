package unnamed;

// Stands in for the ads SDK's event holder (its source and event).
public class EventHolder {
    public Object source;
    public Object event;
}
