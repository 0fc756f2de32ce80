package unnamed;

// Stands in for the ads SDK's listener with its executor.
public class BoundListener<T> {
}
