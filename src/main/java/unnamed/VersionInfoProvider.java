/*
 * Asynchronous lookups that each return a ListenableFuture: an AdIdClient.Info for a context, a
 * version string for a package, and a version name for a context and flags.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.common.util.concurrent.ListenableFuture;

public interface VersionInfoProvider {
    ListenableFuture<AdIdClient.Info> getVersionInfo(
            Context context);

    ListenableFuture<String> getPackageVersion(String packageName, PackageInfo packageInfo);

    ListenableFuture<String> getVersionName(Context context, int flags);
}
