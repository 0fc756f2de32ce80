/*
 * Lets a thread wait on latch until a result, cancel or error arrives; the count starts at one, so
 * the first outcome releases waiters and later ones change nothing.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingResultCallback implements ResultCallback {

    public final CountDownLatch latch = new CountDownLatch(1);

    public BlockingResultCallback(ResultSource source) {
    }

    @Override
    public final void onResult(Object result) {
        latch.countDown();
    }

    @Override
    public final void onCancel() {
        latch.countDown();
    }

    @Override
    public final void onError(Exception e) {
        latch.countDown();
    }
}
