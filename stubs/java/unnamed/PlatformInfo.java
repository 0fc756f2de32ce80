package unnamed;

// Stands in for a protobuf-lite message with the platform enum.
public class PlatformInfo {
    public enum Platform {
        PLATFORM_UNSPECIFIED, IOS, ANDROID
    }
}
