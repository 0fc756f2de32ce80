package unnamed;

// Stands in for Guava's listening decorator of an executor.
public class ExecutorTaskContext extends TaskContext {
    public ExecutorTaskContext(java.util.concurrent.ExecutorService executor) {
    }
}
