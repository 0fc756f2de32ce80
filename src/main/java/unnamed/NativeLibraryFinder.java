/*
 * Finds native libraries inside the app's installed APKs, the base APK followed by any split APKs
 * from getApkPaths. findLibraryEntry looks for lib/<abi>/<library> and returns the first match
 * with its ZipFile still open. listAbiDirectories gathers every ABI folder that holds a given
 * library across all APKs.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibraryFinder implements LibraryLocator {
    public final ApkLibraryEntry findLibraryEntry(Context context, String[] supportedABIs, String library, LoadLogger logger) {
        String[] searchPaths = getApkPaths(context);
        for (String apkInstallationPath : searchPaths) {
            ZipFile zipFileToClose = null;
            // Opening is tried up to five times per APK; if all five fail, zipFileToClose stays
            // null and the APK is skipped.
            int maxFileOpenAttempts = 5;
            int attempt = 0;
            while (true) {
                int i = attempt + 1;
                if (attempt >= maxFileOpenAttempts) break;
                try {
                    ZipFile zipFile2 = new ZipFile(new File(apkInstallationPath), ZipFile.OPEN_READ);
                    zipFileToClose = zipFile2;
                    break;
                } catch (IOException e) {
                    attempt = i;
                }
            }
            if (zipFileToClose != null) {
                int i2 = 0;
                while (true) {
                    int i3 = i2 + 1;
                    if (i2 >= 5) break;
                    // ABIs are tried in array order, so with {"arm64-v8a", "armeabi-v7a"} an arm64
                    // copy wins over an armv7 one in the same APK.
                    for (String ABI : supportedABIs) {
                        // File.separatorChar is '/' on Android, matching zip entry names such as
                        // lib/arm64-v8a/libfoo.so.
                        String libraryEntryName = "lib" + File.separatorChar + ABI + File.separatorChar + library;
                        // The log message is built but not written anywhere
                        String.format(Locale.US, "Looking for %s in APK %s...", libraryEntryName, apkInstallationPath);
                        ZipEntry zipEntry = zipFileToClose.getEntry(libraryEntryName);
                        if (zipEntry != null) {
                            // The zip is returned open, so closing it is the caller's job; only
                            // APKs without a match are closed here.
                            return new ApkLibraryEntry(zipFileToClose, zipEntry);
                        }
                    }

                    i2 = i3;
                }

                try {
                    zipFileToClose.close();
                } catch (IOException e2) {
                }
            }
        }
        // Null when no APK holds the library under any of the given ABIs.
        return null;
    }

    public static class ApkLibraryEntry {
        public ZipFile zipFile;
        public ZipEntry zipEntry;

        public ApkLibraryEntry(ZipFile zipFile2, ZipEntry zipEntry2) {
            zipFile = zipFile2;
            zipEntry = zipEntry2;
        }
    }

    public final String[] listAbiDirectories(Context context, String folder) {
        // The whole entry name must match, and the group excludes separators: lib/x86/libfoo.so
        // with folder libfoo.so captures x86, but deeper paths do not match.
        Pattern libraryEntryPattern = Pattern.compile("lib" + File.separatorChar + "([^" + File.separatorChar + "]*)" + File.separatorChar + folder);
        // A set, so an ABI found in both base and split APKs appears once, in no defined order.
        HashSet<String> abiList = new HashSet<>();
        String[] searchPaths = getApkPaths(context);
        for (String searchPath : searchPaths) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(searchPath), ZipFile.OPEN_READ);
            } catch (IOException e) {
                continue;
            }
            Enumeration<? extends ZipEntry> it = zipFile.entries();
            while (it.hasMoreElements()) {
                Matcher libraryEntryMatcher = libraryEntryPattern.matcher(it.nextElement().getName());
                if (libraryEntryMatcher.matches()) {
                    abiList.add(libraryEntryMatcher.group(1));
                }
            }
            try {
                zipFile.close();
            } catch (IOException e) {
            }
        }
        return abiList.toArray(new String[abiList.size()]);
    }

    /**
     * On Lollipop and later, split paths follow the base sourceDir, so two splits give {sourceDir,
     * split1, split2}; otherwise, or with no splits, only sourceDir is returned.
     */
    public final String[] getApkPaths(Context context) {
        ApplicationInfo ai = context.getApplicationInfo();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] apkSplits = ai.splitSourceDirs;
            if (!(apkSplits == null || apkSplits.length == 0)) {
                String[] abis = new String[(apkSplits.length + 1)];
                abis[0] = ai.sourceDir;
                System.arraycopy(apkSplits, 0, abis, 1, apkSplits.length);
                return abis;
            }
        }
        return new String[]{ai.sourceDir};
    }
}
