/*
 * Captures consent values when it is constructed and copies them into a Bundle each time
 * fillBundle is called.
 */
package unnamed;

import android.os.Bundle;

public final class ConsentBundleWriter implements BundleFiller
{
    public final String consentString;
    public final String fcConsent;
    public final Bundle iabConsentInfo;
    
    // The provider argument is not used.
    public ConsentBundleWriter(final String consentString, final String fcConsent, final Bundle iabConsentInfo, final ConsentSignalProvider provider) {
        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsentInfo = iabConsentInfo;
    }
    
    @Override
    public final void fillBundle(final Object o) {
        // The argument must be a Bundle or this cast throws ClassCastException. Existing entries
        // under the three keys are overwritten, and null values are stored as null.
        final Bundle bundle = (Bundle)o;
        bundle.putString("consent_string", this.consentString);
        bundle.putString("fc_consent", this.fcConsent);
        bundle.putBundle("iab_consent_info", this.iabConsentInfo);
    }
}
