package unnamed;

// Stands in for ReLinker's Logger.
public interface LoadLogger {
}
