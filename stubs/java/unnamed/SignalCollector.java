package unnamed;

// Stands in for the ads SDK's signal collector.
public class SignalCollector {
    public final Object lock = new Object();
    public boolean collecting;
    public Reporter reporter;

    public interface Reporter {
        void logException(int code, long latency, Exception e);
    }

    public static void collect(SignalCollector collector) {
    }
}
