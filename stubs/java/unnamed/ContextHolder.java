package unnamed;

// Stands in for a library's context holder.
public class ContextHolder {
}
