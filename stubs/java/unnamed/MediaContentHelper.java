package unnamed;

import android.os.IBinder;

// Stands in for the ads SDK's IMediaContent.Stub.asInterface.
public class MediaContentHelper {
    public static MediaContent asInterface(IBinder binder) {
        return null;
    }
}
