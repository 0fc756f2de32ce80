package unnamed;

// Stands in for the ads SDK's scheduled listening executor.
public class ScheduledTaskBase<T> {
    public ScheduledTaskBase(TaskContext context, java.util.concurrent.ScheduledExecutorService executor, RetryPolicy policy) {
    }
}
