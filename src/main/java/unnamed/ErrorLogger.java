/*
 * Static helpers: both log methods forward their first throwable to the CrashReporter singleton,
 * and inflate uses the parent's context.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Logging and inflating helpers shared by the app's classes. */
public class ErrorLogger {

    public static void logError(Throwable e, Throwable cause) {
        CrashReporter.getInstance().report(e);
    }

    public static void logWarning(Throwable e) {
        CrashReporter.getInstance().report(e);
    }


    /**
     * The parent supplies only the context; the view is attached to root, which may differ from
     * parent, only when attachToRoot is true.
     */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }
}
