package unnamed;

// Stands in for a protobuf-lite message that AppConfig, HeaderConfig or the proto messages hold.
public class TertiaryConfig {
}
