package unnamed;

// Stands in for the ads SDK's ad size info.
public class AdSizeInfo {
}
