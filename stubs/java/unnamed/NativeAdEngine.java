package unnamed;

import android.os.Bundle;

// Stands in for the ads SDK's native ad engine.
public class NativeAdEngine {
    public boolean l(Bundle bundle) {
        return false;
    }

    public void i(Bundle bundle) {
    }

    public void j(Bundle bundle) {
    }

    public void a() {
    }
}
