package unnamed;

// Stands in for Firebase's LibraryVersion (library name and version).
public class LoggingPlatform implements LoggingComponent {
    public LoggingPlatform(String name, String version) {
    }
}
