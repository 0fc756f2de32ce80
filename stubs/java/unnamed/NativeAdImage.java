package unnamed;

// Stands in for the ads SDK's INativeAdImage.
public interface NativeAdImage {
}
