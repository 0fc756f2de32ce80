package unnamed;

// Stands in for a protobuf-lite message that AppConfig holds.
public class PrimaryConfig {
    public static class Builder {
        public PrimaryConfig build() {
            return new PrimaryConfig();
        }
    }
}
