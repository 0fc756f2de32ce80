package unnamed;

// Stands in for Joda-Time's DateTimeField.
public interface RangeCheckable {
}
