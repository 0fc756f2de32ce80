package unnamed;

import javax.inject.Provider;

// Stands in for Dagger's internal Factory.
public interface Factory<T> extends Provider<T> {
}
