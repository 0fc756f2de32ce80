/*
 * Passes get, set and add straight to the wrapped field. Unlike Joda-Time, the constructor does
 * not reject a null or unsupported wrapped field.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

// Stands in for Joda-Time's DecoratedDateTimeField.
public class WrappedDateField extends RangedField {
    public final DateField wrapped;

    public WrappedDateField(DateField wrapped, DateTimeFieldType type) {
        super(type);
        this.wrapped = wrapped;
    }

    @Override
    public int get(long instant) {
        return wrapped.get(instant);
    }

    @Override
    public long set(long instant, int value) {
        return wrapped.set(instant, value);
    }

    @Override
    public long add(long instant, int amount) {
        return wrapped.add(instant, amount);
    }
}
