package unnamed;

import com.google.common.base.Supplier;

import java.io.Serializable;

// Stands in for Guava's MemoizingSupplier: asks the delegate once; serializable.
public class SerializableWrapper<T> extends PlainWrapper<T> implements Serializable {
    public SerializableWrapper(Supplier<T> delegate) {
        super(delegate);
    }
}
