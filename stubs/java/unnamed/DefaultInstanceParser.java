package unnamed;

// Stands in for protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser.
public class DefaultInstanceParser<T> implements MessageParser<T> {
    public final T defaultInstance;

    public DefaultInstanceParser(T defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
