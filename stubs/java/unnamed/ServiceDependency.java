package unnamed;

// Stands in for a service the ads SDK's Dagger graph provides.
public class ServiceDependency {
}
