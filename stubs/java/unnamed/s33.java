package unnamed;

// Stands in for the ads SDK's event source.
public class s33 {
}
