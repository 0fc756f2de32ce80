package unnamed;

// Stands in for the ads SDK's video options parcel.
public class VideoOptions {
}
