package unnamed;

// Stands in for ReLinker's LibraryLoader (finds a native library in the APK).
public interface LibraryLocator {
}
