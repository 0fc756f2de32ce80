/*
 * Factory that returns the service held by its ProviderModule, passing it through
 * checkNotNullMessage with the @Provides null message on each get.
 */
package unnamed;

public final class ModuleInstanceProvider implements Factory {
    public final ProviderModule module;
    public ModuleInstanceProvider(ProviderModule module) { this.module = module; }

    @Override
    public final Object get() {
        ProvidedService service = this.module.service;
        AppUtils2.checkNotNullMessage(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
