/*
 * Gathers the JSON objects produced by a list of futures into one JSON array and wraps the array's
 * text in a JsonResult, or returns null when none produced one.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonResultCollector implements Callable {
    public final List futures;

    public JsonResultCollector(List list) {
        this.futures = list;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        List list = this.futures;
        JSONArray jSONArray = new JSONArray();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Future future = (ListenableFuture) iterator.next();
            // get blocks on each future in list order; null results are skipped, and a failed
            // future's ExecutionException propagates out of call.
            if (((JSONObject) future.get()) != null) {
                jSONArray.put(future.get());
            }
        }
        // An empty list, or one where every result was null, yields null instead of a JsonResult
        // holding "[]".
        if (jSONArray.length() == 0) {
            return null;
        }
        return new JsonResult(jSONArray.toString());
    }
}
