package unnamed;

import android.content.Context;

// Stands in for the ads SDK's ad state (context and version info).
public class AdState {
    public Context context;
    public Object versionInfo;
}
