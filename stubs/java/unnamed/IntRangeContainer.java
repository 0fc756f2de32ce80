package unnamed;

// Stands in for Joda-Time's DateTimeFieldType.
public class IntRangeContainer {
    public static final IntRangeContainer DAY_OF_MONTH = new IntRangeContainer();
}
