package unnamed;

// Stands in for the ads SDK's IAdResponseListener.
public interface AdResponseListener extends android.os.IInterface {
}
