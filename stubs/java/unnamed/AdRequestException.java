package unnamed;

// Stands in for the ads SDK's ad request failure.
public class AdRequestException extends Exception {
}
