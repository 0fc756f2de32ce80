package unnamed;

// Stands in for the coroutine dispatchers' holder.
public class TaskDispatchers {
    public static final TaskDispatcher DEFAULT = new TaskDispatcher() {
    };
}
