package unnamed;

// Stands in for protobuf-lite's holder of the empty unknown-field set.
public class uj3 {
    public static final wj3 e = new wj3();
}
