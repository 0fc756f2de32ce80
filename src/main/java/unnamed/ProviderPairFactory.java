/*
 * Builds a new JsBridgeHost on every get() call, pulling one SchedulerConfig and one HostConfig
 * from its two providers; the first provider is always queried before the second.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderPairFactory implements Factory<JsBridgeHost> {
    
    public final Provider<SchedulerConfig> first;
    public final Provider<HostConfig> second;
    
    public ProviderPairFactory(Provider<SchedulerConfig> provider, Provider<HostConfig> providerPairFactory) {
        first = provider;
        second = providerPairFactory;
    }
    
    @Override
    public final JsBridgeHost get() {
        SchedulerConfig schedulerConfig = first.get();
        return new JsBridgeHost(schedulerConfig, second.get());
    }
    
}
