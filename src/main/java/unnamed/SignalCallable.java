/*
 * Produces an OmidVersionFiller that holds either a prefixed version string or null. Which one
 * depends on a feature flag and on the ad formats the signal source asks for.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.Set;
import java.util.concurrent.Callable;

public final class SignalCallable implements Callable
{
    public final AdFormatSignalSource signalSource;
    
    public SignalCallable(final AdFormatSignalSource signalSource) {
        this.signalSource = signalSource;
    }
    
    @Override
    public final Object call() {
        final AdFormatSignalSource signalSource = this.signalSource;
        String version = null;
        if (signalSource == null) {
            throw null;
        }
        // A version is sought only when the flag is on and the formats include at least one of
        // rewarded, interstitial, native or banner. Otherwise a filler holding null is returned.
        if (AdServices.instance.flags.get(AdFlags.versionSignalEnabled).booleanValue()) {
            final Set<String> adFormats = signalSource.adFormats;
            if (adFormats.contains("rewarded") || adFormats.contains("interstitial")
                    || adFormats.contains("native") || adFormats.contains("banner")) {
                final VersionProvider provider = WebViewConfig.instance.versionProvider;
                final Context context = signalSource.context;
                if (provider == null) {
                    throw null;
                }
                if (AdServices.instance.flags.get(AdFlags.versionSignalEnabled).booleanValue()) {
                    try {
                        provider.initialize(context);
                        final String rawVersion = String.valueOf(provider.service.getVersion());
                        // The version text gets an "a." prefix, so a version of 3 becomes "a.3",
                        // and an empty value gives just "a.".
                        version = rawVersion.length() != 0 ? "a.".concat(rawVersion) : "a.";
                    }
                    catch (RemoteException | NullPointerException e) {
                        // A failed remote call or a null service is logged and leaves version
                        // null, so a filler is still returned.
                        CommonUtils.logError("#007 Could not call remote method.", e);
                    }
                }
                return new OmidVersionFiller(version);
            }
        }
        return new OmidVersionFiller(null);
    }
}
