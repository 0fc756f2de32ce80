package unnamed;

// Stands in for protobuf-lite's UnknownFieldSetLite.
public class wj3 {
}
