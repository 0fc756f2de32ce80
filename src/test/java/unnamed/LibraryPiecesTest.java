/*
 * Checks single rules of classes in the unnamed package directly, without an activity:
 * AppUtils2.floorMod, AssetLoadErrorHandler, DayOfMonthField with a CalendarSystem, and
 * NativeLibraryFinder reading a zip that is set as the app's APK.
 */
package unnamed;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** Rules of the embedded library pieces: the clock's modulo, the asset error fallback, day-of-month bounds, ABI listing. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void floorModStaysInRange() {
        // A negative dividend must still give a result from 0 to 4; -5 is a whole multiple of 5,
        // so the result is 0.
        assertEquals(0, AppUtils2.floorMod(-5, 5));
    }

    @Test
    public void assetLoadErrorGivesTheFallbackResult() throws Exception {
        Object fallback = new Object();
        assertEquals(fallback, ((SettableResult<?>) new AssetLoadErrorHandler(fallback).apply(new Exception())).get());
    }

    @Test
    public void dayOfMonthOver28IsBoundByTheMonth() {
        // maxDayOfMonthIn returns 28 for any year, so a request to set day 30 is expected to be
        // cut to 28.
        CalendarSystem february = new CalendarSystem() {
            @Override
            public int maxDayOfMonthIn(int year) {
                return 28;
            }
        };
        assertEquals(28, new DayOfMonthField(february, null).maxValueForSet(0, 30));
    }

    @Test
    public void abiDirectoriesAreListedFromTheApk() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File apk = File.createTempFile("app", ".apk");
        // The temporary zip, set as the app's sourceDir, holds one entry under lib/arm64-v8a, so
        // arm64-v8a is the one ABI folder expected.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("lib/arm64-v8a/libnative.so"));
            zip.closeEntry();
        }
        context.getApplicationInfo().sourceDir = apk.getPath();
        assertArrayEquals(new String[]{"arm64-v8a"}, new NativeLibraryFinder().listAbiDirectories(context, "libnative.so"));
    }
}
