package unnamed;

import android.content.Context;

// Stands in for Realm's io.realm.RealmConfiguration: file name, bundled asset and read-only flag.
public class RealmConfig {
    public String path;
    public String assetFile;
    public boolean readOnly;

    public static class Builder {
        private final RealmConfig config = new RealmConfig();

        public Builder() {
            config.path = "default.realm";
        }

        public Builder(Context context) {
            this();
        }

        public Builder name(String name) {
            config.path = name;
            return this;
        }

        public Builder assetFile(String assetFile) {
            config.assetFile = assetFile;
            return this;
        }

        public Builder readOnly() {
            config.readOnly = true;
            return this;
        }

        /**
         * Returns the one shared instance, so later setters change configs already built; Realm
         * makes a new one each build.
         */
        public RealmConfig build() {
            return config;
        }
    }
}
