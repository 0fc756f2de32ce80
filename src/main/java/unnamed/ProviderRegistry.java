package unnamed;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;

/**
 * Holds {@link Provider}s together with the type each one handles.
 */
public class ProviderRegistry {

    public final List<Entry<?>> entries = new ArrayList<Entry<?>>();

    /**
     * Returns the first registered {@link Provider} whose type is assignable from the given class.
     *
     * @param requestedClass The class of the request.
     * @param <Z>            The type of the request.
     * @return The first matching provider, or null if there is no such provider.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Z> Provider<Z> findProvider(Class<Z> requestedClass) {
        // Registration order decides: the first entry whose type equals or is a supertype of the
        // requested class wins, so an earlier broad type hides later narrower ones.
        for (Entry<?> entry : entries) {
            if (entry.type.isAssignableFrom(requestedClass)) {
                // Unchecked cast: the provider was registered for a supertype of Z.
                return (Provider<Z>) entry.provider;
            }
        }
        return null;
    }

    public static final class Entry<T> {
        public final Class<T> type;
        public final Provider<T> provider;

        public Entry(Class<T> type, Provider<T> provider) {
            this.type = type;
            this.provider = provider;
        }
    }
}
