package unnamed;

// Stands in for ExoPlayer's MediaClock.
public interface PositionClock {
    SpeedSettings getParameters();

    SpeedSettings setParameters(SpeedSettings settings);

    long getPositionUs();
}
