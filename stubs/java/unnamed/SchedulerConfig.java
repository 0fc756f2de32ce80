package unnamed;

// Stands in for the ads SDK's scheduler config.
public class SchedulerConfig {
}
