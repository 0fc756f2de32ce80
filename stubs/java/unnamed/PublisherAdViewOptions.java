package unnamed;

// Stands in for the ads SDK's publisher ad view options.
public class PublisherAdViewOptions {
}
