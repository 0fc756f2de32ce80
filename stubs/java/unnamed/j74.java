package unnamed;

// Stands in for the ads SDK's IVideoController (j74).
public interface j74 {
}
