package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;

// Stands in for Guava's Futures.CallbackListener: hands the finished future's result to the callback.
public class CallbackRunner<V> implements Runnable {
    public final ListenableFuture<V> future;
    public final FutureCallback<? super V> callback;

    public CallbackRunner(ListenableFuture<V> future, FutureCallback<? super V> callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        V value;
        try {
            value = Uninterruptibles.getUninterruptibly(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
