package unnamed;

// Stands in for the ads SDK's IVideoController.
public interface VideoController {
}
