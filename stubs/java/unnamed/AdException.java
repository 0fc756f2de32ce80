package unnamed;

// Stands in for the ads SDK's ad failure.
public class AdException extends Exception {
    public AdException() {
    }

    public AdException(AdErrorCode code, String message) {
        super(message);
    }
}
