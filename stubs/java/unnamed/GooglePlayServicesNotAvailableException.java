package unnamed;

// Stands in for Play services' GooglePlayServicesNotAvailableException.
public class GooglePlayServicesNotAvailableException extends Exception {
}
