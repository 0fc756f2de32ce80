package unnamed;

// Stands in for a library's registry.
public class Registry {
    public static void refresh() {
    }
}
