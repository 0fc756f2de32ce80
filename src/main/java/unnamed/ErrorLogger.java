package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Logging, string-building and inflating helpers shared by the app's classes. */
public class ErrorLogger {

    public static void logError(Throwable e, Throwable cause) {
        CrashReporter.getInstance().report(e);
    }

    public static void logWarning(Throwable e) {
        CrashReporter.getInstance().report(e);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder buildWithCapacity(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    /** The length of the text plus the given count, a capacity hint. */
    public static int sumLength(String text, int more) {
        return String.valueOf(text).length() + more;
    }

    public static String concat(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }
}
