package unnamed;

// Stands in for the ads SDK's debug-logging state (lock b, set c, enabled d).
public class s71 {
    public static final Object b = new Object();
    public static boolean c;
    public static boolean d;
}
