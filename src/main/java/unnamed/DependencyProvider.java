/*
 * Factory that builds a new CompositeService on every get call from three injected providers,
 * passing a task context, an OMID session and a service dependency in that order.
 */
package unnamed;

import javax.inject.Provider;

public final class DependencyProvider implements Factory {
    public final Provider<TaskContext> firstProvider;
    public final Provider<OmidSession> secondProvider;
    public final Provider<ServiceDependency> thirdProvider;

    public DependencyProvider(Provider<TaskContext> provider, Provider<OmidSession> provider2, Provider<ServiceDependency> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public final Object get() {
        // Each call asks all three providers again, so their scoping decides whether instances are
        // shared.
        return new CompositeService(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
