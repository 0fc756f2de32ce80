package unnamed;

// Stands in for the ads SDK's consent signal source.
public class ConsentSignalProvider {
}
