/*
 * Exposes an AbstractAdViewAdapter as an AdapterCallback, keeping the adapter in a public field
 * for callers to read.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdViewAdapterWrapper implements AdapterCallback {
    public final AbstractAdViewAdapter adapter;

    public AdViewAdapterWrapper(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }
}
