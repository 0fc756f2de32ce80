/*
 * Fallback step for an asynchronous asset-loading chain: on failure it logs the exception and
 * returns an already-completed future holding the value given at construction.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AssetLoadErrorHandler implements AsyncFunction {
    public final Object value;

    @Override
    public final ListenableFuture apply(Object error) {
        Exception exception = (Exception) error;
        Object v = this.value;
        CommonUtils.logError("Error during loading assets.", exception);
        return AppUtils.immediateFuture(v);
    }

    public AssetLoadErrorHandler(Object result) {
        this.value = result;
    }
}
