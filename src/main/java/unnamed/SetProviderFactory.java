/*
 * Factory that builds a new ListenerDispatcher on each get, from the listener set and clock
 * supplied by its two providers.
 */
package unnamed;

import java.util.Set;
import javax.inject.Provider;

public final class SetProviderFactory implements Factory {
    public final Provider<Set<BoundListener<AdEventListener>>> setProvider;
    public final Provider<Clock> clockProvider;

    public SetProviderFactory(Provider<Set<BoundListener<AdEventListener>>> setProvider, Provider<Clock> clockProvider) {
        this.setProvider = setProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked on every call, so each dispatcher gets whatever set and clock
        // they return at that moment.
        Set<BoundListener<AdEventListener>> set = this.setProvider.get();
        return new ListenerDispatcher(set, this.clockProvider.get());
    }
}
