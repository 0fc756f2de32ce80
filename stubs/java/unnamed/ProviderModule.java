package unnamed;

// Stands in for the ads SDK's Dagger module.
public class ProviderModule {
    public ProvidedService service;
}
