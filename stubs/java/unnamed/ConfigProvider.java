package unnamed;

// Stands in for a library's config provider.
public class ConfigProvider {
}
