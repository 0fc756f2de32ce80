package unnamed;

// Stands in for Play services' GooglePlayServicesNotAvailableException.
public class fe0 extends Exception {
}
