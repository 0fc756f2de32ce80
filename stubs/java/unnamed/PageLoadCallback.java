package unnamed;

// Stands in for the ads SDK's page-load listener that completes a ResultFuture.
public class PageLoadCallback {
    public final ResultFuture<?> future;

    public PageLoadCallback(ResultFuture<?> future) {
        this.future = future;
    }
}
