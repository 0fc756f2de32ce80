package unnamed;

// Stands in for the ads SDK's token provider.
public class TokenProvider {
}
