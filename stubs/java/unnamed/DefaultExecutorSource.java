package unnamed;

// Stands in for the ads SDK's default executor source.
public class DefaultExecutorSource extends ExecutorSource {
    public static final DefaultExecutorSource instance = new DefaultExecutorSource();
}
