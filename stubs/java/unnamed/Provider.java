package unnamed;

// Stands in for javax.inject's Provider.
public interface Provider<T> {
    T get();
}
