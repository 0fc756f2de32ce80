package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

public interface VersionInfoProvider {
    AdView2<AdIdClient.Info> getVersionInfo(
            Context context);

    AdView2<String> getPackageVersion(String packageName, PackageInfo packageInfo);

    AdView2<String> getVersionName(Context context, int flags);
}
