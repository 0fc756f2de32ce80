package unnamed;

import com.bumptech.glide.request.RequestOptions;

/** The Glide options the message cards' pictures load with. */
public class RequestOptionsHolder {
    public static final RequestOptions defaultOptions = new RequestOptions();
}
