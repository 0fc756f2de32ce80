package unnamed;

// Stands in for ExoPlayer's PlaybackParameters (speed, and microseconds of media per millisecond).
public class SpeedSettings {
    public static final SpeedSettings DEFAULT = new SpeedSettings(1f);
    public final float speed;
    public final int usPerMs;

    public SpeedSettings(float speed) {
        this.speed = speed;
        this.usPerMs = Math.round(speed * 1000f);
    }
}
