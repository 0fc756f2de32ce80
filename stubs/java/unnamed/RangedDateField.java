package unnamed;

// Stands in for Joda-Time's PreciseDurationDateTimeField.
public abstract class RangedDateField extends RangedField {
    public RangedDateField(IntRangeContainer type, DurationUnit unit) {
        super(type);
    }

    public int maxValueForSet(long instant, int value) {
        return getMaxValue();
    }

    public int getMaxValueAt(long instant) {
        return getMaxValue();
    }

    public DurationUnit rangeUnit() {
        return null;
    }
}
