package unnamed;

// Stands in for the ads SDK's executor source.
public class ExecutorSource {
}
