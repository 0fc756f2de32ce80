package unnamed;

// Stands in for Firebase's LibraryVersion (library name and version).
public class LibraryVersion implements LibraryVersionComponent {
    public LibraryVersion(String name, String version) {
    }
}
