package unnamed;

// Stands in for Joda-Time's DurationField.
public class DurationUnit {
}
