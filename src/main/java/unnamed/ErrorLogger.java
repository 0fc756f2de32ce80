package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Logging and string-building helpers shared by the app's classes. */
public class ErrorLogger {

    public static void logError(Throwable e, Throwable cause) {
        CrashReporter.getInstance().report(e);
    }

    public static void logWarning(Throwable e) {
        CrashReporter.getInstance().report(e);
    }

    public static StringBuilder begin(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** Inflates a list row with the parent's inflater. */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attach);
    }
}
