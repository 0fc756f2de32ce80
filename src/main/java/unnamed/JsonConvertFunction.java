/*
 * Adapts ResponseConverter.convert to an AsyncFunction. The response is converted on the calling
 * thread and the result is wrapped by AppUtils.immediateFuture. An exception from convert leaves
 * apply itself before any future exists.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONException;

public final class JsonConvertFunction implements AsyncFunction {
    public final ResponseConverter source;

    public JsonConvertFunction(ResponseConverter source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object adResponse) throws JSONException, AdRequestException, AdException {
        return AppUtils.immediateFuture(source.convert(adResponse));
    }
}
