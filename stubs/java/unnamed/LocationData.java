package unnamed;

// Stands in for the ads SDK's location parcel.
public class LocationData {
}
