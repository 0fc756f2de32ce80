/*
 * Factory that builds a new AnalyticsSession on each get() call, taking its NativeAdAssets from
 * the injected provider at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class AnalyticsSessionFactory implements Factory {
    public final Provider<NativeAdAssets> provider;

    public AnalyticsSessionFactory(Provider<NativeAdAssets> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {

        NativeAdAssets analytics = provider.get();
        return new AnalyticsSession(analytics);
    }
}
