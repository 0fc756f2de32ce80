package unnamed;

// Stands in for a service the ads SDK's Dagger graph builds from three others.
public class CompositeService {
    public CompositeService(TaskContext context, OmidSession session, ServiceDependency dependency) {
    }
}
