/*
 * Bundle filler that adds the stored version string under the key "omid_v" when it is non-null and
 * leaves the bundle untouched otherwise.
 */
package unnamed;

import android.os.Bundle;

public final class OmidVersionFiller implements BundleFiller {
    public final String omidVersion;

    public OmidVersionFiller(String str) {
        this.omidVersion = str;
    }

    @Override
    public final void fillBundle(Object obj) {
        // The argument must be a Bundle, or the cast throws ClassCastException.
        Bundle bundle = (Bundle) obj;
        String str = this.omidVersion;
        if (str != null) {
            bundle.putString("omid_v", str);
        }
    }
}
