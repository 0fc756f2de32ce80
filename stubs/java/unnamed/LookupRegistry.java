package unnamed;

// Stands in for a protobuf-lite enum's number lookup.
public enum LookupRegistry {
    INSTANCE;

    public Object find(int number) {
        return null;
    }
}
