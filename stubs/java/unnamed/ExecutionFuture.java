package unnamed;

// Stands in for Guava's TrustedListenableFutureTask: runs the task and takes its result.
public class ExecutionFuture<V> extends SettableResult<V> implements Runnable {
    public final Task<V> task;

    public ExecutionFuture(Task<V> task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            set(task.call());
        } catch (Throwable t) {
            setException(t);
        }
    }
}
