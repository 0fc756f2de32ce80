package unnamed;

public final class AssetLoadErrorHandler implements HtmlLoaderContract {
    public final Object value;

    @Override
    public final AdView2 apply(Object error) {
        Exception exception = (Exception) error;
        Object v = this.value;
        CommonUtils.logError("Error during loading assets.", exception);
        return AppUtils.immediateFuture(v);
    }

    public AssetLoadErrorHandler(Object result) {
        this.value = result;
    }
}
