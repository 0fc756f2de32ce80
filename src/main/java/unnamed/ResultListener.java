/*
 * Relays a future's outcome to the outer presenter's dispatcher: success calls complete with the
 * held listener, and failure calls fail with the listener and the exception.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class ResultListener implements FutureCallback {
    public final ResultHost outer;
    public final ActionHolder listener;

    public ResultListener(ResultHost outer, ActionHolder listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        outer.presenter.dispatcher.complete(listener);
    }

    @Override
    public final void onFailure(Throwable e) {
        outer.presenter.dispatcher.fail(listener, e);
    }
}
