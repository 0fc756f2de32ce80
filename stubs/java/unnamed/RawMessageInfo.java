package unnamed;

// Stands in for protobuf-lite's RawMessageInfo (package-private there): a message's schema.
public class RawMessageInfo {
    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
