package unnamed;

// Stands in for a protobuf-lite message and its enum a.
public class r24 {
    public enum a {
        UNKNOWN;

        public static a forNumber(int number) {
            return number == 0 ? UNKNOWN : null;
        }
    }
}
