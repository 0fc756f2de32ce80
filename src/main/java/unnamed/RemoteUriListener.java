/*
 * Binder interface for receiving either a text message or a list of URIs.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;

import java.util.List;

public interface RemoteUriListener extends IInterface {
    void notifyMessage(String message);
    void notifyUris(List<Uri> uris);

}
