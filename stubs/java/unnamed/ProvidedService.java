package unnamed;

// Stands in for a service the ads SDK's Dagger module provides.
public class ProvidedService {
}
