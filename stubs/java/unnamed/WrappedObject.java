package unnamed;

// Stands in for Play services' IObjectWrapper.
public interface WrappedObject extends android.os.IInterface {
}
