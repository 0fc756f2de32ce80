package unnamed;

// Stands in for the ads SDK's try-with-resources helper that records suppressed exceptions.
public class ThrowableUtils {
    public static final Suppressor suppressor = new Suppressor();

    public static class Suppressor {
        public void addSuppressed(Throwable error, Throwable suppressed) {
            error.addSuppressed(suppressed);
        }
    }
}
