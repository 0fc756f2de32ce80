package unnamed;

import android.content.Context;

// Stands in for Play services measurement's service host (config, clock, context).
public class ServiceHost {
    public Config config;
    public Clock clock;
    public Context context;

    public static class Config {
        public boolean isFlagEnabled(Flag<Boolean> flag) {
            return flag.defaultValue;
        }

        public long getLong(String appId, Flag<Long> flag) {
            return flag.defaultValue;
        }
    }
}
