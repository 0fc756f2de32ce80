package unnamed;

import org.joda.time.DurationField;

// Stands in for Joda-Time's BaseDateTimeField.
public abstract class DateField implements RangeCheckable {
    /**
     * This always gives 0, and set and add return the instant unchanged, unlike Joda-Time's
     * fields, which compute them.
     */
    public int get(long instant) {
        return 0;
    }

    public long set(long instant, int value) {
        return instant;
    }

    public long add(long instant, int amount) {
        return instant;
    }

    public int getMinValue() {
        return 0;
    }

    public int getMaxValue() {
        return 0;
    }

    public DurationField durationUnit() {
        return null;
    }

    public boolean isLeap(long instant) {
        return false;
    }

    public long roundDown(long instant) {
        return instant;
    }

    public long roundUp(long instant) {
        return instant;
    }
}
