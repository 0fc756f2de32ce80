package unnamed;

// Stands in for Guava's UncheckedExecutionException.
public class UncheckedExecutionException extends RuntimeException {
    public UncheckedExecutionException(Throwable cause) {
        super(cause);
    }
}
