package unnamed;

// Stands in for the ads SDK's native ad logo image.
public interface NativeAdLogo {
}
