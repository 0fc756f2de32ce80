/*
 * Runs one SignalCollector.collect pass unless another run is already collecting, tested and set
 * under the collector's lock. An Exception from the pass is logged through the collector's
 * reporter.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final SignalCollector collector;

    public DeferredRunnable(SignalCollector signalCollector)
    {
        this.collector = signalCollector;
    }


    @Override
    public final void run()
    {
        synchronized ( collector.lock) {
            if (collector.collecting) {
                return;
            }
            collector.collecting = true;
        }
        try {
            SignalCollector.collect(collector);
        } catch (Exception e) {
            collector.reporter.logException(2023, -1L, e);

        }
        // Cleared under the lock after collect returns or its Exception is logged, so a later run
        // can collect again.
        synchronized (collector.lock) {
            collector.collecting = false;
        }
    }
}
