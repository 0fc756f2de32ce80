package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;

// Stands in for Joda-Time's PreciseDurationDateTimeField.
public abstract class RangedDateField extends RangedField {
    /**
     * The unit is dropped, unlike Joda-Time, which keeps it and rejects an imprecise one.
     */
    public RangedDateField(DateTimeFieldType type, DurationField unit) {
        super(type);
    }

    public int maxValueForSet(long instant, int value) {
        return getMaxValue();
    }

    public int getMaxValueAt(long instant) {
        return getMaxValue();
    }

    public DurationField rangeUnit() {
        return null;
    }
}
