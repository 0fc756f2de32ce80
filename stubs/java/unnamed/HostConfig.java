package unnamed;

// Stands in for the ads SDK's host config.
public class HostConfig {
}
