package unnamed;

public class ImageRequestOptions extends BaseImageRequestOptions<ImageRequestOptions> {
}
