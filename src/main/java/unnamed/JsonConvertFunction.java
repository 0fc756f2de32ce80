package unnamed;

import org.json.JSONException;

public final class JsonConvertFunction implements HtmlLoaderContract {
    public final ResponseConverter source;

    public JsonConvertFunction(ResponseConverter source) {
        this.source = source;
    }

    @Override
    public final AdView2 apply(Object adResponse) throws JSONException, AdRequestException, AdException {
        return AppUtils.immediateFuture(source.convert(adResponse));
    }
}
