package unnamed;

// Stands in for the ads SDK's analytics session.
public class a52 {
    public a52(NativeAdAssets assets) {
    }
}
