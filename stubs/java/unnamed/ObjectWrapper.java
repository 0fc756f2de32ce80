package unnamed;

import android.os.IBinder;

// Stands in for Play services' ObjectWrapper (and IObjectWrapper.Stub as its nested stub).
public class ObjectWrapper<T> implements WrappedObject {
    public final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    public static class stub {
        public static WrappedObject asInterface(IBinder binder) {
            return null;
        }
    }
}
