package unnamed;

// Stands in for Dagger's internal Factory.
public interface Factory<T> extends Provider<T> {
}
