package unnamed;

// Stands in for the ads SDK's debug-logging state (its lock, whether it was updated, and whether it is enabled).
public class DebugLoggingState {
    public static final Object LOCK = new Object();
    public static boolean updated;
    public static boolean enabled;
}
