package unnamed;

// Stands in for the ads SDK's future that yields a web view once its page has loaded.
public class ResultFuture<V> extends SettableResult<V> {
    public final V value;

    public ResultFuture(V value) {
        this.value = value;
    }
}
