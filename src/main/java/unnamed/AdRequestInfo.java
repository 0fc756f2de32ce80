/*
 * Immutable record of one ad request: its id, type name, enabled flag and extras JSON, plus the
 * name copied from the given AdSource when it is constructed.
 */
package unnamed;

import org.json.JSONObject;

public final class AdRequestInfo {
    public final JSONObject extras;

    public final String id;

    public final String sourceName;
    public final String type;
    public final boolean enabled;
    public AdRequestInfo(String uniqueID, AdSource sourcePaths, String name, JSONObject extras, boolean isEnabled) {
        this.sourceName = sourcePaths.name;
        this.extras = extras;
        this.id = uniqueID;
        this.type = name;
        this.enabled = isEnabled;
    }

}
