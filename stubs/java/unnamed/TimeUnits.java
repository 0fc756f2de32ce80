package unnamed;

// Stands in for ExoPlayer's C.msToUs.
public class TimeUnits {
    public static long msToUs(long timeMs) {
        return timeMs * 1000;
    }
}
