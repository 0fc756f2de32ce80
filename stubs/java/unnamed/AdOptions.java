package unnamed;

import android.os.IBinder;

// Stands in for the ads SDK's ad options (with the media content binder).
public class AdOptions {
    public IBinder mediaContentBinder;
}
