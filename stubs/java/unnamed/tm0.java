package unnamed;

// Stands in for the ads SDK's native ad logo image (tm0).
public interface tm0 {
}
