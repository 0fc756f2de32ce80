package unnamed;

// Stands in for Guava's ExecutionError.
public class ExecutionError extends Error {
    public ExecutionError(Error cause) {
        super(cause);
    }
}
