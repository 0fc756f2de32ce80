/*
 * Resolves an advertising id and its limit-tracking flag through AdIdClient and caches the pair
 * until nextFetchTime. It can also return a hex digest of the id. getAdIdIfAllowed calls fetchAdId
 * unless FeatureChecks is active, the AD_ID_CONSENT flag is on and consent refuses the id. Both
 * fetchAdId and getAdIdHash call checkThread first. The fields adId, limitAdTracking and
 * nextFetchTime are the cache state they share.
 */
package unnamed;

import android.util.Pair;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

public final class AdIdProvider extends ServiceComponent {
    public String adId;
    public boolean limitAdTracking;
    public long nextFetchTime;

    public AdIdProvider(ServiceHost serviceHost) { super(serviceHost); }

    public final Pair<String, Boolean> getAdIdIfAllowed(String advertisingIdFragment, ConsentState consentState) {
        if (!FeatureChecks.isActive()) return fetchAdId(advertisingIdFragment);
        if (!host.config.isFlagEnabled(MeasurementFlags.AD_ID_CONSENT) || consentState.isAdIdAllowed()) return fetchAdId(advertisingIdFragment);
        // When consent refuses the id, the result is an empty id with false, and the cache is
        // neither read nor changed.
        return new Pair<>("", false);
    }

    @Deprecated
    public final String getAdIdHash(String advertisingIdFragment) {
        checkThread();
        Pair<String, Boolean> adIdPair = fetchAdId(advertisingIdFragment);
        MessageDigest digest = MeasurementUtils.getMessageDigest();
        if (digest == null) {
            return null;
        }
        // Hex-encoded digest of the advertising id
        return String.format(Locale.US, "%032X", new BigInteger(1, digest.digest(((String) adIdPair.first).getBytes())));
    }

    @Deprecated
    public final Pair<String, Boolean> fetchAdId(String advertisingIdFragment) {
        String resolvedId = "";
        checkThread();
        long now = host.clock.now();
        String cachedId = this.adId;
        // The cache is used only while an id is held and the window is still open. Otherwise the
        // window restarts before the fetch, so an empty id from a failed fetch is also cached
        // until nextFetchTime.
        if (cachedId != null && now < this.nextFetchTime) {
            return new Pair<>(cachedId, this.limitAdTracking);
        }
        this.nextFetchTime = now + host.config.getLong(advertisingIdFragment, MeasurementFlags.AD_ID_CACHE_MS);

        try {
            AdIdClient.Info info = AdIdClient.getInfo(host.context);
            this.adId = info.id;
            this.limitAdTracking = info.limitTracking;
            String fetchedId = this.adId;
            if (fetchedId != null) {
                resolvedId = fetchedId;
            }
            // A null id from the client is stored as an empty string, so the returned pair holds a
            // non-null id.
            this.adId = resolvedId;
        } catch (Exception e) {
            logger().errorLog.log("Unable to get advertising id", e);
            this.adId = "";
        }
        return new Pair<>(this.adId, Boolean.valueOf(this.limitAdTracking));
    }

    @Override
    public final boolean onInitialize() { return false; }
}
