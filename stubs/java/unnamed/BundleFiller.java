package unnamed;

// Stands in for the ads SDK's signal that fills a request bundle.
public interface BundleFiller {
    void fillBundle(Object bundle);
}
