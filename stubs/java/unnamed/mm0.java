package unnamed;

// Stands in for the ads SDK's INativeAdImage (mm0).
public interface mm0 {
}
