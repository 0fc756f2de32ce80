package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// Stands in for Guava's Uninterruptibles.getUninterruptibly.
public class FutureValues {
    public static <V> V getValue(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
