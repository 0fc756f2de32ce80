package unnamed;

public final class AnalyticsSessionFactory implements ao3 {
    public final io3<zz1> provider;

    public AnalyticsSessionFactory(io3<zz1> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {

        zz1 analytics = provider.get();
        return new a52(analytics);
    }
}
