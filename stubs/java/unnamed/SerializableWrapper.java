package unnamed;

import java.io.Serializable;

// Stands in for Guava's MemoizingSupplier: asks the delegate once; serializable.
public class SerializableWrapper<T> implements Supplier<T>, Serializable {
    public final Supplier<T> delegate;
    public transient boolean initialized;
    public transient T value;

    public SerializableWrapper(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized T get() {
        if (!initialized) {
            value = delegate.get();
            initialized = true;
        }
        return value;
    }
}
