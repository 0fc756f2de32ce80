package unnamed;

// Stands in for the ads SDK's INonagonStreamingResponseListener.
public interface NonagonStreamingResponseListener extends android.os.IInterface {
}
