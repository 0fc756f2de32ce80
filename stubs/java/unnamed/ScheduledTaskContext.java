package unnamed;

// Stands in for Guava's listening decorator of a scheduled executor.
public class ScheduledTaskContext extends TaskContext {
    public ScheduledTaskContext(java.util.concurrent.ScheduledExecutorService executor) {
    }
}
