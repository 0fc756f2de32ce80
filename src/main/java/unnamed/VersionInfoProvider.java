package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

public interface VersionInfoProvider {
    AdFuture<AdIdClient.Info> getVersionInfo(
            Context context);

    AdFuture<String> getPackageVersion(String packageName, PackageInfo packageInfo);

    AdFuture<String> getVersionName(Context context, int flags);
}
