package unnamed;

// Stands in for protobuf-lite's Internal.EnumVerifier.
public interface EnumVerifier {
    boolean isValid(int number);
}
