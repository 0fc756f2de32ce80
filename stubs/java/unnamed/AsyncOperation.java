package unnamed;

// Stands in for Play services' Task<TResult>.
public class AsyncOperation<TResult> {
}
