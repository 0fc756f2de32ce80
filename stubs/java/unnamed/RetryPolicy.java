package unnamed;

// Stands in for the ads SDK's retry policy.
public class RetryPolicy {
}
