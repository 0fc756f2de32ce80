package unnamed;

public final class AssetLoadErrorHandler implements l83 {
    public final Object value = null;

    @Override
    public final j93 a(Object error) {
        Exception exception = (Exception) error;
        Object v = this.value;
        gg0.b2("Error during loading assets.", exception);
        return e.M(v);
    }

    public AssetLoadErrorHandler(Object result) {}
}
