package unnamed;

// Stands in for Guava's AsyncFunction as the ads SDK uses it.
public interface HtmlLoaderContract {
    Object apply(Object input) throws Exception;
}
