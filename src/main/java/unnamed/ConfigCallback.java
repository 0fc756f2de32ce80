/*
 * Marks the owner's state as loaded before calling its load; the first argument must be an
 * OmidWebView or the cast throws.
 */
package unnamed;

import java.util.Map;

public final class ConfigCallback implements ContextParamsCallback {
    public final ConfigOwner owner;

    public ConfigCallback(ConfigOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object arg1, Map context) {
        OmidWebView cfg = (OmidWebView) arg1;
        owner.state.loaded = true;
        owner.state.load();
    }
}
