package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {
}
