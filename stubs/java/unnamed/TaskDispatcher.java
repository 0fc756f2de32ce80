package unnamed;

// Stands in for a coroutine dispatcher.
public interface TaskDispatcher {
}
