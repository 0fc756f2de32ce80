package unnamed;

// Stands in for the ads SDK's error codes.
public enum AdErrorCode {
    INTERNAL_ERROR
}
