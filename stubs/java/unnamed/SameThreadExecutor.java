package unnamed;

import java.util.concurrent.Executor;

// Stands in for Guava's DirectExecutor: runs each task on the calling thread.
public enum SameThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
