package unnamed;

// Stands in for the ads SDK's media content interface.
public class MediaContent {
}
