package unnamed;

// Stands in for Play services' RemoteCreator.
public abstract class BinderCreator {
    public BinderCreator(String className) {
    }

    public abstract Object asInterface(android.os.IBinder binder);
}
