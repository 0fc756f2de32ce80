package unnamed;

import com.google.common.base.Supplier;

// Stands in for Guava's NonSerializableMemoizingSupplier: asks the delegate once, then keeps the value.
public class PlainWrapper<T> implements Supplier<T> {
    public Supplier<T> delegate;
    public boolean initialized;
    public T value;

    public PlainWrapper(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized T get() {
        if (!initialized) {
            value = delegate.get();
            initialized = true;
            delegate = null;
        }
        return value;
    }
}
