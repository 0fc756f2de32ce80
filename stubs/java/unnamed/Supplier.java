package unnamed;

// Stands in for Guava's Supplier.
public interface Supplier<T> {
    T get();
}
