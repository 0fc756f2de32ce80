package unnamed;

// Stands in for a service the ads SDK's Dagger graph builds.
public class ContextService {
    public ContextService(android.content.Context context, TaskContext executor) {
    }
}
