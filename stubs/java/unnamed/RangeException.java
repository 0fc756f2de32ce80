package unnamed;

// Stands in for Joda-Time's IllegalFieldValueException.
public class RangeException extends IllegalArgumentException {
    public RangeException(IntRangeContainer type, Number value, Number lowerBound, Number upperBound) {
        super("Value " + value + " must be in the range [" + lowerBound + "," + upperBound + "]");
    }
}
