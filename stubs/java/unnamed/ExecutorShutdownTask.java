package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

// Stands in for Crashlytics' shutdown hook: stops the executor, waiting at most the given time.
public class ExecutorShutdownTask implements Runnable {
    public final String name;
    public final ExecutorService executor;
    public final long timeout;
    public final TimeUnit unit;

    public ExecutorShutdownTask(String name, ExecutorService executor, long timeout, TimeUnit unit) {
        this.name = name;
        this.executor = executor;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void run() {
        executor.shutdown();
        try {
            // A timeout is ignored here, whereas Crashlytics then also calls shutdownNow.
            executor.awaitTermination(timeout, unit);
        } catch (InterruptedException e) {
            executor.shutdownNow();
        }
    }
}
