package unnamed;

// Stands in for the ads SDK's ad size parcel.
public class AdRequestSettings {
    public static AdRequestSettings defaults() {
        return new AdRequestSettings();
    }
}
