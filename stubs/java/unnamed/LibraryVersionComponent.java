package unnamed;

// Stands in for Firebase's LibraryVersion component type.
public interface LibraryVersionComponent {
}
