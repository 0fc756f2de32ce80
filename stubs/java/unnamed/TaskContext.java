package unnamed;

// Stands in for the ads SDK's listening executor context.
public class TaskContext {
}
