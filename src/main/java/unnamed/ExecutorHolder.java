/*
 * Static holder for the shared ExecutorSource, set to the default instance when the class loads,
 * plus an identity helper.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {

    public static ExecutorSource sharedExecutor;
    static {
        ExecutorHolder.sharedExecutor = DefaultExecutorSource.instance;
    }

    public static Executor passThrough(Executor executor) {
        return executor;
    }
}
