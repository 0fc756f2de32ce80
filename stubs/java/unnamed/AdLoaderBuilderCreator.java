package unnamed;

// Stands in for the ads SDK's IAdLoaderBuilderCreator.
public interface AdLoaderBuilderCreator extends android.os.IInterface {
}
