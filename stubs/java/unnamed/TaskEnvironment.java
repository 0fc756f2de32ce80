package unnamed;

import android.content.Context;

// Stands in for the ads SDK's signal collector environment.
public class TaskEnvironment {
    public Context context;
}
