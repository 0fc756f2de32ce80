/*
 * Runs as a background task that asks the ad ID client whether debug logging is faked for this
 * device. It then publishes the answer into the shared DebugLoggingState under its lock and marks
 * that state as updated.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class AdIdDebugUpdater extends RunnableBase {
    public Context context;

    public AdIdDebugUpdater(Context context) {
        this.context = context;
    }

    @Override
    public final void runTask() {
        // Starts as false, so a failed lookup still publishes a disabled state rather than leaving
        // the flag unset.
        boolean isUserReportEnabled = false;
        try {
            isUserReportEnabled = AdIdClient.isAdIdFakeForDebugLogging(context);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException e) {
            CommonUtils.logError( "Fail to get isAdIdFakeForDebugLogging", e);
        }

        // Both fields are set under the same lock, so the pair changes together for any reader
        // that also holds it.
        synchronized (DebugLoggingState.LOCK) {
            DebugLoggingState.updated = true;
            DebugLoggingState.enabled = isUserReportEnabled;
        }
        CommonUtils.logDebug("Update ad debug logging enablement as "
                + isUserReportEnabled);
    }
}
