/*
 * Wraps a date field and shifts its values by a nonzero offset. get adds the offset; set checks
 * the shifted value against the bounds and subtracts the offset before delegating. The bounds are
 * the given min and max, clamped to the wrapped field's range shifted by the offset. Rounding,
 * leap and duration queries pass straight to the wrapped field.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;

public class OffsetField extends WrappedDateField {
    public final int maxValue;
    public final int minValue;
    public final int offset;

    public OffsetField(DateField field, DateTimeFieldType type, int offset, int minValue, int maxValue) {
        super(field, type);
        if (offset == 0) {
            throw new IllegalArgumentException("The offset cannot be zero");
        }
        this.offset = offset;
        // For example, a wrapped range of 0..23 with offset 1 and requested bounds 0..30 gives
        // minValue 1 and maxValue 24.
        if (minValue < field.getMinValue() + offset) {
            this.minValue = field.getMinValue() + offset;
        } else {
            this.minValue = minValue;
        }
        if (maxValue > field.getMaxValue() + offset) {
            this.maxValue = field.getMaxValue() + offset;
        } else {
            this.maxValue = maxValue;
        }
    }

    @Override
    public long add(long instant, int amount) {
        long result = super.add(instant, amount);
        // The result is checked in shifted terms: get(result) already includes the offset before
        // it goes to checkInRange.
        AppUtils2.checkInRange(this, get(result), this.minValue, this.maxValue);
        return result;
    }

    @Override
    public int get(long instant) { return super.get(instant) + this.offset; }

    @Override
    public DurationField durationUnit() { return this.wrapped.durationUnit(); }

    @Override
    public int getMaxValue() { return this.maxValue; }

    @Override
    public int getMinValue() { return this.minValue; }

    @Override
    public boolean isLeap(long instant) { return this.wrapped.isLeap(instant); }

    @Override
    public long roundDown(long instant) { return this.wrapped.roundDown(instant); }

    @Override
    public long roundUp(long instant) { return this.wrapped.roundUp(instant); }

    @Override
    public long set(long instant, int value) {
        AppUtils2.checkInRange(this, value, this.minValue, this.maxValue);
        return super.set(instant, value - this.offset);
    }
}
