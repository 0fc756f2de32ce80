package unnamed;

// Stands in for the ads SDK's ad request configuration.
public class AdRequestConfig {
}
