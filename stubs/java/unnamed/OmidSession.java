package unnamed;

import android.content.Context;

// Stands in for the ads SDK's Open Measurement session.
public class OmidSession {
    public Context context;
    public Object clickSignals, versionInfo, overlayManager, adManager;
}
