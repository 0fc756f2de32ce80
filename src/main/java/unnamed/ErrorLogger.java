package unnamed;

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
}
