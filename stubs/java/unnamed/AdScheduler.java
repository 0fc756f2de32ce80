package unnamed;

// Stands in for the ads SDK's scheduler.
public class AdScheduler {
    public AdScheduler(TokenProvider tokens, Clock clock, java.util.concurrent.Executor executor) {
    }
}
