package unnamed;

import javax.inject.Provider;

public final class AnalyticsSessionFactory implements Factory {
    public final Provider<zz1> provider;

    public AnalyticsSessionFactory(Provider<zz1> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {

        zz1 analytics = provider.get();
        return new a52(analytics);
    }
}
